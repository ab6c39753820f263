package com.xj.mapping.view;

import android.view.View;
import android.view.ViewGroup;

/** The advanced tab: its multi-touch, advanced, keyboard and G5 rows shown or hidden. */
public class KBViewTabAdv {
    private final ViewGroup content;
    private final KeyboardViewNew keyboardView;
    private int multiTouchVisibility = View.VISIBLE;
    private int advancedVisibility = View.GONE;
    private int keyboardVisibility = View.VISIBLE;
    private int g5Visibility = View.GONE;

    public KBViewTabAdv(ViewGroup content, KeyboardViewNew keyboardView) {
        this.content = content;
        this.keyboardView = keyboardView;
    }

    public void setMultiTouchVisibility(int visibility) { multiTouchVisibility = visibility; }
    public void setAdvancedVisibility(int visibility) { advancedVisibility = visibility; }
    public void setKeyboardVisibility(int visibility) { keyboardVisibility = visibility; }
    public void setG5Visibility(int visibility) { g5Visibility = visibility; }
}
