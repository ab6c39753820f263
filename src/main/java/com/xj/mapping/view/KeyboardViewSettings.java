package com.xj.mapping.view;

import android.view.ViewGroup;

/** The editor's settings panel. */
public class KeyboardViewSettings {
    private final ViewGroup container;

    public KeyboardViewSettings(ViewGroup container) {
        this.container = container;
    }
}
