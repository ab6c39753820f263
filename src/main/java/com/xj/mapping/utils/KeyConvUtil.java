package com.xj.mapping.utils;

import android.view.KeyEvent;

/**
 * Brings other makers' controllers and keyboards to the key codes of the layout: Nintendo pads
 * have A/B and X/Y the other way round; on a keyboard J/K/U/I are A/B/X/Y, Q/E the shoulders,
 * Enter and Escape Start and Select. Xbox and Sony pads report the standard codes.
 */
public class KeyConvUtil {
    private static KeyEvent with(KeyEvent event, int keyCode) {
        return new KeyEvent(event.getDownTime(), event.getEventTime(), event.getAction(), keyCode,
                event.getRepeatCount(), event.getMetaState(), event.getDeviceId(), event.getScanCode(),
                event.getFlags(), event.getSource());
    }

    public static KeyEvent convertXboxKey(KeyEvent event) {
        return event;
    }

    public static KeyEvent convertSonyKey(KeyEvent event) {
        return event;
    }

    public static KeyEvent convertNintendoKey(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BUTTON_A: return with(event, KeyEvent.KEYCODE_BUTTON_B);
            case KeyEvent.KEYCODE_BUTTON_B: return with(event, KeyEvent.KEYCODE_BUTTON_A);
            case KeyEvent.KEYCODE_BUTTON_X: return with(event, KeyEvent.KEYCODE_BUTTON_Y);
            case KeyEvent.KEYCODE_BUTTON_Y: return with(event, KeyEvent.KEYCODE_BUTTON_X);
            default: return event;
        }
    }

    public static KeyEvent convertKeyboardKey(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_J: return with(event, KeyEvent.KEYCODE_BUTTON_A);
            case KeyEvent.KEYCODE_K: return with(event, KeyEvent.KEYCODE_BUTTON_B);
            case KeyEvent.KEYCODE_U: return with(event, KeyEvent.KEYCODE_BUTTON_X);
            case KeyEvent.KEYCODE_I: return with(event, KeyEvent.KEYCODE_BUTTON_Y);
            case KeyEvent.KEYCODE_Q: return with(event, KeyEvent.KEYCODE_BUTTON_L1);
            case KeyEvent.KEYCODE_E: return with(event, KeyEvent.KEYCODE_BUTTON_R1);
            case KeyEvent.KEYCODE_ENTER: return with(event, KeyEvent.KEYCODE_BUTTON_START);
            case KeyEvent.KEYCODE_ESCAPE: return with(event, KeyEvent.KEYCODE_BUTTON_SELECT);
            default: return event;
        }
    }
}
