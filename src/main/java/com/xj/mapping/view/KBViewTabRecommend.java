package com.xj.mapping.view;

import android.view.View;
import android.view.ViewGroup;

/** The recommended-layouts tab. */
public class KBViewTabRecommend {
    private final ViewGroup content;
    private final KeyboardViewNew keyboardView;
    private View popup;

    public KBViewTabRecommend(ViewGroup content, KeyboardViewNew keyboardView) {
        this.content = content;
        this.keyboardView = keyboardView;
    }

    public void hidePopup() { if (popup != null) popup.setVisibility(View.GONE); }

    public void refresh() { hidePopup(); }

    public void reload() { hidePopup(); }
}
