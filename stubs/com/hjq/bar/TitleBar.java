// Stand-in for TitleBar (com.hjq.bar): a bar with a left item (icon and/or text), a centred title
// and a right item, set from the title/leftIcon/leftTitle/rightTitle/titleColor attributes or the
// setters; clicks go to the OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xj.app.R;

public class TitleBar extends FrameLayout {

    private final TextView leftView, titleView, rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        leftView = item(Gravity.START | Gravity.CENTER_VERTICAL, pad);
        titleView = item(Gravity.CENTER, pad);
        rightView = item(Gravity.END | Gravity.CENTER_VERTICAL, pad);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine();
        leftView.setCompoundDrawablePadding(pad / 2);
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(this);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(this);
        });
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setTitle(a.getText(R.styleable.TitleBar_title));
        setLeftTitle(a.getText(R.styleable.TitleBar_leftTitle));
        setRightTitle(a.getText(R.styleable.TitleBar_rightTitle));
        setLeftIcon(a.getResourceId(R.styleable.TitleBar_leftIcon, 0));
        if (a.hasValue(R.styleable.TitleBar_titleColor)) setTitleColor(a.getColor(R.styleable.TitleBar_titleColor, 0));
        a.recycle();
    }

    private TextView item(int gravity, int pad) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, 0, pad, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftTitle(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TitleBar setLeftIcon(int drawableId) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0);
        return this;
    }
}
