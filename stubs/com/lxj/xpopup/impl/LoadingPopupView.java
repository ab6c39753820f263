// Stand-in for XPopup (com.lxj.xpopup): a centred popup with a spinner or a progress bar and an
// optional title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {

    public enum Style {
        Spinner, ProgressBar
    }

    private final CharSequence title;
    private final Style style;

    public LoadingPopupView(Context context, CharSequence title, Style style) {
        super(context);
        this.title = title;
        this.style = style;
    }

    @Override
    protected View createPopupImplView(ViewGroup parent) {
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        layout.setBackground(bg);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (style == Style.ProgressBar) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(true);
            layout.addView(bar, new LinearLayout.LayoutParams(pad * 6, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layout.addView(new ProgressBar(getContext()));
        }
        if (!TextUtils.isEmpty(title)) {
            TextView text = new TextView(getContext());
            text.setText(title);
            text.setTextColor(Color.WHITE);
            text.setPadding(0, pad / 2, 0, 0);
            layout.addView(text);
        }
        return layout;
    }
}
