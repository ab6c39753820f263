package com.xj.bussiness.devicemanagement.utils;

import android.view.KeyEvent;

import com.xj.bussiness.devicemanagement.entity.AxisEvent;
import com.xj.bussiness.devicemanagement.entity.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the connected controller's DeviceInfo and turns its core input reports into key and axis
 * events. A core report (after its 'C'/'D' marker) is: buttons as a 16-bit little-endian mask in
 * bytes 0–1 (A, B, X, Y, L1, R1, L2, R2, Select, Start, L3, R3, Home from bit 0), the hat in byte
 * 2 (0–7 clockwise from up, anything else centred), then LX, LY, RX, RY, L2, R2 as 0–255.
 */
public class GCMUtils {

    public interface OnGamesirKeyListener {
        void onKeyDown(int deviceId, KeyEvent event);

        void onKeyUp(int deviceId, KeyEvent event);

        void onAxisChanged(int deviceId, AxisEvent event);
    }

    public interface OnFunctionKeysListener {
    }

    private static final int[] BUTTON_KEYCODES = {
            KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_BUTTON_X,
            KeyEvent.KEYCODE_BUTTON_Y, KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_R1,
            KeyEvent.KEYCODE_BUTTON_L2, KeyEvent.KEYCODE_BUTTON_R2, KeyEvent.KEYCODE_BUTTON_SELECT,
            KeyEvent.KEYCODE_BUTTON_START, KeyEvent.KEYCODE_BUTTON_THUMBL,
            KeyEvent.KEYCODE_BUTTON_THUMBR, KeyEvent.KEYCODE_BUTTON_MODE
    };
    private static final float[][] HAT = {
            {0, -1}, {1, -1}, {1, 0}, {1, 1}, {0, 1}, {-1, 1}, {-1, 0}, {-1, -1}
    };

    private static final GCMUtils instance = new GCMUtils();
    private static final List<OnGamesirKeyListener> keyListeners = new ArrayList<>();
    private static final List<OnFunctionKeysListener> functionKeysListeners = new ArrayList<>();

    private DeviceInfo deviceInfo = new DeviceInfo();
    private int lastButtons = 0;
    private AxisEvent lastAxis = new AxisEvent();

    public static GCMUtils getInstance() {
        return instance;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public static void registerListener(OnGamesirKeyListener listener) {
        synchronized (keyListeners) {
            if (listener != null && !keyListeners.contains(listener)) keyListeners.add(listener);
        }
    }

    public static void unregisterListener(OnGamesirKeyListener listener) {
        synchronized (keyListeners) {
            keyListeners.remove(listener);
        }
    }

    public static void addFunctionKeysListener(OnFunctionKeysListener listener) {
        synchronized (functionKeysListeners) {
            if (!functionKeysListeners.contains(listener)) functionKeysListeners.add(listener);
        }
    }

    public static void removeFunctionKeysListener(OnFunctionKeysListener listener) {
        synchronized (functionKeysListeners) {
            functionKeysListeners.remove(listener);
        }
    }

    /** Reports shorter than the 9 bytes described above are ignored. */
    public void parseCoreData(byte[] data) {
        if (data == null || data.length < 9) return;
        List<OnGamesirKeyListener> listeners;
        synchronized (keyListeners) {
            listeners = new ArrayList<>(keyListeners);
        }
        int buttons = (data[0] & 0xFF) | ((data[1] & 0xFF) << 8);
        int changed = buttons ^ lastButtons;
        for (int i = 0; i < BUTTON_KEYCODES.length; i++) {
            if ((changed & (1 << i)) == 0) continue;
            boolean down = (buttons & (1 << i)) != 0;
            KeyEvent event = new KeyEvent(down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, BUTTON_KEYCODES[i]);
            for (OnGamesirKeyListener l : listeners) {
                if (down) l.onKeyDown(0, event); else l.onKeyUp(0, event);
            }
        }
        lastButtons = buttons;

        AxisEvent axis = new AxisEvent();
        int hat = data[2] & 0xFF;
        if (hat < HAT.length) {
            axis.setHatX(HAT[hat][0]);
            axis.setHatY(HAT[hat][1]);
        }
        axis.setLeft3DX(stick(data[3]));
        axis.setLeft3DY(stick(data[4]));
        axis.setRight3DZ(stick(data[5]));
        axis.setRight3DRZ(stick(data[6]));
        axis.setL2((data[7] & 0xFF) / 255f);
        axis.setR2((data[8] & 0xFF) / 255f);
        axis.setEventTime(System.currentTimeMillis());
        if (!axis.equals(lastAxis)) {
            lastAxis = axis;
            for (OnGamesirKeyListener l : listeners) l.onAxisChanged(0, axis);
        }
    }

    /** 0–255 with 128 as centre to −1..1. */
    private static float stick(byte b) {
        return Math.max(-1f, ((b & 0xFF) - 128) / 127f);
    }
}
