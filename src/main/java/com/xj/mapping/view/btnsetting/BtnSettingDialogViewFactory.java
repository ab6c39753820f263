package com.xj.mapping.view.btnsetting;

import android.content.Context;

import com.xj.mapping.bean.Btn;
import com.xj.mapping.view.DragImageView;

/** The settings dialog for a button: joysticks (L, R) get the joystick dialog. */
public class BtnSettingDialogViewFactory {
    public static BaseSettingDialogView create(Btn btn, Context context, DragImageView view) {
        if (btn.getIndex() == 17 || btn.getIndex() == 18) return new NewJoystickSettingDialogView(context, btn, view);
        return new NewBtnSettingDialogParentView(context, btn, view);
    }
}
