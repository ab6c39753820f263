package com.xj.mapping.view.btnsetting;

import android.content.Context;

import com.xj.mapping.bean.Btn;
import com.xj.mapping.view.DragImageView;
import com.xj.mapping.view.btnsetting.mode.NewJoystickSlideModeViewWrap;

/** The settings dialog of a joystick; it edits the joystick's slide settings. */
public class NewJoystickSettingDialogView extends BaseSettingDialogView {
    public interface OnBtnUIChangeListener {
        void onBtnUIChanged(Btn btn);
    }

    private OnBtnUIChangeListener onModeChangeListener;

    public NewJoystickSettingDialogView(Context context, Btn btn, DragImageView anchorView) {
        super(context, btn, anchorView, com.xj.mapping.R.layout.mapping_dialog_config_setting_view);
        showMode(new NewJoystickSlideModeViewWrap(this, context));
    }

    public void setOnModeChangeListener(OnBtnUIChangeListener listener) {
        onModeChangeListener = listener;
    }

    /** OK saves the mode (handleBack) and redraws the joystick. */
    @Override
    public boolean confirm() {
        if (modeView != null) modeView.handleBack();
        if (onModeChangeListener != null) onModeChangeListener.onBtnUIChanged(btn);
        if (mkeyboardView != null) mkeyboardView.dismissBtnDialog();
        return true;
    }
}
