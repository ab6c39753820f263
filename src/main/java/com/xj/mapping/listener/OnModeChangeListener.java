package com.xj.mapping.listener;

/** The editor switched between its pointer-test screen and editing. */
public interface OnModeChangeListener {
    void onPointerModeEnter();

    void onEditModeEnter();
}
