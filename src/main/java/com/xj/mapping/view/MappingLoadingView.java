package com.xj.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The editor's loading spinner. */
public class MappingLoadingView extends ProgressBar {
    public MappingLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() { setVisibility(VISIBLE); }

    public void hide() { setVisibility(GONE); }
}
