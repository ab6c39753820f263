package com.xj.mapping.listener;

import com.xj.bussiness.devicemanagement.entity.AxisEvent;

/** Controller input handed on by the inject service. */
public interface OnGamepadEvent {
    void onKeyEvent(int action, int keyCode);

    void onAxisEvent(AxisEvent event);
}
