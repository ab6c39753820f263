package com.xj.mapping.utils.inject;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.xj.bussiness.devicemanagement.entity.AxisEvent;
import com.xj.mapping.bean.Btn;
import com.xj.mapping.bean.BtnParams;
import com.xj.mapping.utils.ConfigUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns controller input into touches on the game through the injector. loadKeyMapping takes the
 * loaded key layout; while injection is on, a key of a placed button presses and lifts a touch at
 * the button's centre (pointer id: the button's ordinal + 1), and a stick of a placed joystick
 * (L left, R right) drags a touch from the joystick's centre as far as its radius.
 */
public class EventInjectUtil {
    private static final EventInjectUtil instance = new EventInjectUtil();
    private static final Injector injector = new Injector();
    private static volatile boolean running = false;
    private static final Map<Btn, BtnParams> mapping = new HashMap<>();
    private static final Map<Btn, int[]> stickTouches = new HashMap<>();
    private static final float STICK_DEAD_ZONE = 0.1f;

    private boolean enhanceActive = false;
    private boolean restartPending = false;

    public static EventInjectUtil getInstance() {
        return instance;
    }

    public static Injector getInjector() {
        return injector;
    }

    public static void startInjection() {
        running = true;
    }

    public static void stopInjection() {
        running = false;
        synchronized (mapping) {
            stickTouches.clear();
        }
        injector.releaseAll();
    }

    public static boolean isRunning() {
        return running;
    }

    /** Takes the key layout ConfigUtil holds as the live mapping. */
    public static void loadKeyMapping(Context context) {
        synchronized (mapping) {
            mapping.clear();
            for (Object o : ConfigUtil.getBtnConfigs().entrySet()) {
                Map.Entry<Btn, BtnParams> e = (Map.Entry<Btn, BtnParams>) o;
                mapping.put(e.getKey(), e.getValue().copy());
            }
        }
    }

    /** Lifts the touches of the old mapping. */
    public static void refreshMapping() {
        synchronized (mapping) {
            stickTouches.clear();
        }
        injector.releaseAll();
    }

    public static void restart(Context context) {
        injector.disconnect();
        instance.restartPending = false;
        injector.isConnected();
    }

    public static void resetState() {
        refreshMapping();
    }

    public static void injectKeyEvent(KeyEvent event) {
        if (!running || event == null) return;
        Btn btn = Btn.keyCodeGetInstance(event.getKeyCode());
        BtnParams params;
        synchronized (mapping) {
            params = btn == null ? null : mapping.get(btn);
        }
        if (params == null || params.getScreenX() <= 0 || params.getScreenY() <= 0) {
            injector.key(event.getAction(), event.getKeyCode());
            return;
        }
        int action = event.getAction() == KeyEvent.ACTION_DOWN ? 0 : 1;
        injector.touch(action, btn.ordinal() + 1, params.getScreenX(), params.getScreenY());
    }

    public static void injectAxisEvent(AxisEvent event) {
        if (!running || event == null) return;
        stick(Btn.L, event.getLeft3DX(), event.getLeft3DY());
        stick(Btn.R, event.getRight3DZ(), event.getRight3DRZ());
    }

    private static void stick(Btn btn, float x, float y) {
        synchronized (mapping) {
            BtnParams params = mapping.get(btn);
            if (params == null || params.getScreenX() <= 0 || params.getScreenY() <= 0) return;
            int id = btn.ordinal() + 1;
            int[] held = stickTouches.get(btn);
            boolean centred = Math.abs(x) < STICK_DEAD_ZONE && Math.abs(y) < STICK_DEAD_ZONE;
            if (centred) {
                if (held != null) {
                    injector.touch(1, id, held[0], held[1]);
                    stickTouches.remove(btn);
                }
                return;
            }
            int radius = params.getR() > 0 ? params.getR() : 100;
            int tx = params.getScreenX() + Math.round(x * radius);
            int ty = params.getScreenY() + Math.round(y * radius);
            if (held == null) {
                injector.touch(0, id, params.getScreenX(), params.getScreenY());
            }
            injector.touch(2, id, tx, ty);
            stickTouches.put(btn, new int[]{tx, ty});
        }
    }

    public static void injectMotionEvent(MotionEvent event) {
        if (event == null) return;
        injector.touch(event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN ? 0
                        : event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? 1 : event.getActionMasked(),
                event.getPointerId(event.getActionIndex()), (int) event.getX(), (int) event.getY());
    }

    public boolean isInjectEnabled() {
        return running;
    }

    /** The injector is reachable. */
    public boolean isInjectAvailable() {
        return injector.isAvailable();
    }

    public boolean isEnhanceActive() {
        return enhanceActive;
    }

    public void setRestartPending(boolean pending) {
        restartPending = pending;
    }
}
