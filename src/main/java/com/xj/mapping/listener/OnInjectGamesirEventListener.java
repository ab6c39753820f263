package com.xj.mapping.listener;

import android.view.KeyEvent;

import com.xj.bussiness.devicemanagement.entity.AxisEvent;

/**
 * Controller events after injection: the inject service asks first whether a key is consumed
 * (then it is not injected), and hands each event on after injecting it.
 */
public interface OnInjectGamesirEventListener {
    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean onKeyUp(int keyCode, KeyEvent event);

    boolean onKeyLongPress(int keyCode, KeyEvent event);

    boolean onKeyMultiple(int keyCode, KeyEvent event);

    boolean onAxisEvent(int keyCode, AxisEvent event);

    default boolean isKeyDownConsumed(int keyCode, KeyEvent event) {
        return false;
    }

    default boolean isKeyUpConsumed(int keyCode, KeyEvent event) {
        return false;
    }

    default void handleKeyDown(int keyCode, KeyEvent event) {
        onKeyDown(keyCode, event);
    }

    default void handleKeyUp(int keyCode, KeyEvent event) {
        onKeyUp(keyCode, event);
    }

    default void handleAxisEvent(int keyCode, AxisEvent event) {
        onAxisEvent(keyCode, event);
    }
}
