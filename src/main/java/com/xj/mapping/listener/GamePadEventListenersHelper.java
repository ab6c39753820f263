package com.xj.mapping.listener;

import com.xj.bussiness.devicemanagement.entity.AxisEvent;

import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners that get the controller input the inject service receives. */
public class GamePadEventListenersHelper {
    private static final GamePadEventListenersHelper instance = new GamePadEventListenersHelper();
    private final CopyOnWriteArrayList<OnGamepadEvent> listeners = new CopyOnWriteArrayList<>();

    public static GamePadEventListenersHelper getInstance() {
        return instance;
    }

    public void addListener(OnGamepadEvent listener) {
        if (listener != null) listeners.add(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void dispatchKeyEvent(int action, int keyCode) {
        for (OnGamepadEvent l : listeners) l.onKeyEvent(action, keyCode);
    }

    public void dispatchAxisEvent(AxisEvent event) {
        for (OnGamepadEvent l : listeners) l.onAxisEvent(event);
    }
}
