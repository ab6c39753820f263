package com.xj.mapping.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.xj.mapping.permission.FwPermissionManager;

/** The mouse pointer drawn over the game while a mouse button is mapped. */
public class MousePointer {
    private final WindowManager windowManager;
    private final View view;
    private boolean showing = false;

    public MousePointer(Context context, WindowManager windowManager) {
        this.windowManager = windowManager;
        view = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFFFFFFF);
        view.setBackground(dot);
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (showing) return;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(24, 24, FwPermissionManager.getWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER;
        windowManager.addView(view, params);
        showing = true;
    }

    public void hide() {
        remove();
    }

    public void remove() {
        if (!showing) return;
        windowManager.removeView(view);
        showing = false;
    }
}
