package com.xj.mapping.interaction;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.xj.bussiness.devicemanagement.entity.AxisEvent;
import com.xj.mapping.interaction.helper.KeyMenuHelper;
import com.xj.mapping.interaction.virtualtouchutil.KeyboardTagInteraction;
import com.xj.mapping.listener.OnGamepadEvent;
import com.xj.mapping.permission.FwPermissionManager;
import com.xj.mapping.utils.ConfigUtil;
import com.xj.mapping.utils.ViewKeyEventTranslator;
import com.xj.mapping.utils.inject.EventInjectUtil;
import com.xj.mapping.view.KeyboardInteraction;

/**
 * The key-layout overlay over the game: the floating button (KeyboardTagView) and, opened from
 * it or by HOME/F12 on the controller, the key-layout editor (KeyboardViewNew) as a full-screen
 * overlay window. Leaving the editor reloads the saved layout into the injector. The inject
 * service binds it and drives it with these actions: SHOW_KEYLAYOUT_STATE and
 * SHOW_FLOATINGWINDOW_STATE (extra "state"), OPEN_CLOSE_KEYBOARD_EDITVIEW, STOP_SERVICE.
 */
public class KeyboardEditService extends Service {
    public static volatile boolean isEditing = false;
    public static volatile boolean isEditViewHidden = true;
    public static volatile boolean functionKeyIgnored = false;

    public class LocalBinder extends Binder {
        public KeyboardEditService getService() {
            return KeyboardEditService.this;
        }
    }

    private final LocalBinder binder = new LocalBinder();
    private WindowManager windowManager;
    private View tagView;
    private boolean tagAdded = false;
    private KeyboardInteraction editor;
    private boolean keyLayoutShown = false;

    /** While the editor is open, controller keys name the key being added. */
    public final OnGamepadEvent gamePadListener = new OnGamepadEvent() {
        @Override
        public void onKeyEvent(int action, int keyCode) {
            if (isEditing) ViewKeyEventTranslator.getInstance().translate(new KeyEvent(action, keyCode));
        }

        @Override
        public void onAxisEvent(AxisEvent event) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        KeyMenuHelper.getInstance().init(this, windowManager);
        KeyboardTagInteraction tag = KeyMenuHelper.getInstance().createKeyboardTagView(this);
        KeyMenuHelper.getInstance().setKeyboardTagInteraction(tag);
        tagView = (View) tag;
        tagView.setVisibility(View.GONE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("com.gamehub.eventmonitor.action.SHOW_FLOATINGWINDOW_STATE".equals(action)) {
            showFloatingButton(intent.getBooleanExtra("state", false));
        } else if ("com.gamehub.eventmonitor.action.SHOW_KEYLAYOUT_STATE".equals(action)) {
            keyLayoutShown = intent.getBooleanExtra("state", false);
            if (!keyLayoutShown && isEditing && editor != null) closeEditor();
        } else if ("com.gamehub.eventmonitor.action.OPEN_CLOSE_KEYBOARD_EDITVIEW".equals(action)) {
            if (isEditing) {
                ((com.xj.mapping.view.KeyboardViewNew) editor).closeKeyboardMenu();
            } else {
                openEditor();
            }
        } else if ("com.gamehub.eventmonitor.action.STOP_SERVICE".equals(action)) {
            if (isEditing) closeEditor();
            showFloatingButton(false);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    public boolean isKeyLayoutShown() {
        return keyLayoutShown;
    }

    private WindowManager.LayoutParams overlayParams(int width, int height, boolean focusable) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, FwPermissionManager.getWindowType(),
                focusable ? 0 : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        return params;
    }

    private void showFloatingButton(boolean show) {
        if (show && !tagAdded) {
            WindowManager.LayoutParams params = overlayParams(120, 120, false);
            params.x = 24;
            params.y = 200;
            windowManager.addView(tagView, params);
            tagAdded = true;
        } else if (!show && tagAdded) {
            windowManager.removeView(tagView);
            tagAdded = false;
        }
        KeyMenuHelper.getInstance().setKeyboardTagVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void openEditor() {
        editor = KeyMenuHelper.getInstance().createKeyboardView(this);
        if (editor == null) return;
        KeyMenuHelper.getInstance().setKeyboardInteraction(editor);
        editor.setExitListener(this::closeEditor);
        windowManager.addView(editor, overlayParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true));
        isEditing = true;
        isEditViewHidden = false;
        if (tagAdded) tagView.setVisibility(View.GONE);
        editor.reloadConfig();
    }

    /** Takes the editor off screen and hands the saved layout to the injector. */
    private void closeEditor() {
        if (editor == null) return;
        editor.detach();
        if (editor.getParent() != null) windowManager.removeView(editor);
        editor = null;
        isEditing = false;
        isEditViewHidden = true;
        if (tagAdded) tagView.setVisibility(View.VISIBLE);
        ConfigUtil.loadConfig(this);
        EventInjectUtil.loadKeyMapping(this);
        EventInjectUtil.refreshMapping();
    }

    @Override
    public void onDestroy() {
        if (isEditing) closeEditor();
        showFloatingButton(false);
        KeyMenuHelper.getInstance().setKeyboardInteraction(null);
        super.onDestroy();
    }
}
