package com.xj.mapping.view;

import android.view.View;
import android.view.ViewGroup;

/** The saved-plans panel of the editor. */
public class KeyboardViewPlans {
    private final KeyboardViewNew keyboardView;
    private final ViewGroup container;
    private int selected = -1;

    public KeyboardViewPlans(KeyboardViewNew keyboardView, ViewGroup container) {
        this.keyboardView = keyboardView;
        this.container = container;
    }

    public void show() { if (container != null) container.setVisibility(View.VISIBLE); }

    public void hide() { if (container != null) container.setVisibility(View.GONE); }

    public boolean isShowing() { return container != null && container.getVisibility() == View.VISIBLE; }

    public void select(int index) { selected = index; }
}
