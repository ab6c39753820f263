package com.xj.mapping;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.xj.mapping.interaction.virtualtouchutil.ArcMenuAbstract;
import com.xj.mapping.permission.FwPermissionManager;

/** The arc menu as a small overlay window in the screen's centre. */
public class ArcMenuUtils extends ArcMenuAbstract {
    private final WindowManager windowManager;
    private final LinearLayout view;
    private boolean showing = false;

    public ArcMenuUtils(Context context, WindowManager windowManager) {
        this.windowManager = windowManager;
        this.view = new LinearLayout(context);
    }

    @Override
    public void show() {
        if (showing) return;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(200, 200, FwPermissionManager.getWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER;
        windowManager.addView(view, params);
        showing = true;
    }

    @Override
    public void hide() {
        if (!showing) return;
        windowManager.removeView(view);
        showing = false;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }
}
