package com.xj.mapping.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.xj.mapping.utils.ConfigUtil;

/** The game's layout panel; refresh reloads the layout, release drops it. */
public class GameConfigDialogView extends RelativeLayout {
    public GameConfigDialogView(Context context) {
        super(context);
    }

    public void refresh() {
        ConfigUtil.loadConfig(getContext());
    }

    public void release() {
        removeAllViews();
    }
}
