package com.xj.mapping.utils.inject;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * Client of the injector: the privileged process (started over ADB) that injects touches and keys
 * into other apps. It listens on a loopback port (JVM property xj.inject.port) and takes one text
 * line a request: "SCREEN w h dpi", "TOUCH action id x y" (MotionEvent actions 0 down, 1 up,
 * 2 move) and "KEY action keyCode".
 */
public class Injector {
    private static final String TAG = "Injector";
    private Socket socket;
    private OutputStream out;
    private long lastAttempt = 0L;
    private final Set<Integer> heldTouches = new HashSet<>();

    private static int port() {
        try {
            return Integer.parseInt(System.getProperty("xj.inject.port", "27183"));
        } catch (NumberFormatException e) {
            return 27183;
        }
    }

    /** Connects when not connected, at most once a second. */
    public synchronized boolean isConnected() {
        if (socket != null && socket.isConnected() && !socket.isClosed()) return true;
        long now = SystemClock.uptimeMillis();
        if (lastAttempt != 0L && now - lastAttempt < 1000L) return false;
        lastAttempt = now;
        try {
            Socket s = new Socket();
            s.connect(new InetSocketAddress("127.0.0.1", port()), 300);
            s.setTcpNoDelay(true);
            socket = s;
            out = s.getOutputStream();
            return true;
        } catch (IOException e) {
            Log.w(TAG, "injector not reachable: " + e.getMessage());
            close();
            return false;
        }
    }

    /** Touches can be injected directly. */
    public boolean isAvailable() {
        return isConnected();
    }

    public void setScreenInfo(int[] info) {
        if (info != null && info.length >= 3) send("SCREEN " + info[0] + " " + info[1] + " " + info[2]);
    }

    public synchronized void touch(int action, int id, int x, int y) {
        if (action == 0) heldTouches.add(id);
        else if (action == 1) heldTouches.remove(id);
        send("TOUCH " + action + " " + id + " " + x + " " + y);
    }

    public void key(int action, int keyCode) {
        send("KEY " + action + " " + keyCode);
    }

    /** Lifts every touch still down. */
    public synchronized void releaseAll() {
        for (Integer id : new HashSet<>(heldTouches)) {
            send("TOUCH 1 " + id + " -1 -1");
        }
        heldTouches.clear();
    }

    public synchronized void disconnect() {
        close();
        lastAttempt = 0L;
    }

    private synchronized void send(String line) {
        if (!isConnected()) return;
        try {
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException e) {
            Log.w(TAG, "injector write failed: " + e.getMessage());
            close();
        }
    }

    private void close() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
        out = null;
    }
}
