package com.xj.mapping.view.btnsetting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xj.mapping.bean.Btn;
import com.xj.mapping.view.DragImageView;
import com.xj.mapping.view.KeyboardViewNew;
import com.xj.mapping.view.btnsetting.mode.ModeViewWrap;

/**
 * The settings dialog of one placed button: its layout holds a container (fl_content) for
 * the mode editor and an OK button (ok_btn) that saves the mode and closes the dialog.
 */
public class BaseSettingDialogView extends FrameLayout {
    public KeyboardViewNew mkeyboardView;
    protected final Btn btn;
    protected final DragImageView anchorView;
    protected ModeViewWrap modeView;

    public BaseSettingDialogView(Context context, Btn btn, DragImageView anchorView, int layoutRes) {
        super(context);
        this.btn = btn;
        this.anchorView = anchorView;
        LayoutInflater.from(context).inflate(layoutRes, this, true);
    }

    /** Puts the mode editor in the dialog. */
    protected void showMode(ModeViewWrap wrap) {
        modeView = wrap;
        ViewGroup container = findViewById(com.xj.mapping.R.id.fl_content);
        container.removeAllViews();
        View content = LayoutInflater.from(getContext()).inflate(wrap.getLayoutId(), container, false);
        container.addView(content);
        wrap.attach(content);
        View ok = findViewById(com.xj.mapping.R.id.ok_btn);
        if (ok != null) ok.setOnClickListener(v -> confirm());
    }

    /** Saves the mode editor; closes the dialog when it took the values. */
    public boolean confirm() {
        boolean saved = modeView == null || modeView.save();
        if (saved && mkeyboardView != null) mkeyboardView.dismissBtnDialog();
        return saved;
    }

    public Btn getBtn() {
        return btn;
    }

    public ModeViewWrap getModeView() {
        return modeView;
    }

    public void setKeyboardView(KeyboardViewNew keyboardView) {
        mkeyboardView = keyboardView;
    }
}
