package com.xj.mapping.view.btnsetting;

import android.content.Context;

import com.xj.mapping.bean.Btn;
import com.xj.mapping.view.DragImageView;
import com.xj.mapping.view.btnsetting.mode.SlideModeViewWrap;

/** The settings dialog of a key button; it edits the slide mode. */
public class NewBtnSettingDialogParentView extends BaseSettingDialogView {
    public NewBtnSettingDialogParentView(Context context, Btn btn, DragImageView anchorView) {
        super(context, btn, anchorView, com.xj.mapping.R.layout.mapping_dialog_config_setting_view);
        showMode(new SlideModeViewWrap(this, context));
    }
}
