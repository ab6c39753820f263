package com.xj.mapping.utils;

/**
 * After the controller was lost, mapping stays off until the user opens it again by a tap with a
 * controller connected: opens that are not a user tap are blocked while the mark is set.
 */
public class MappingRecoveryGate {
    private static volatile boolean disconnectMarked = false;

    public static void markDisconnected() { disconnectMarked = true; }
    public static boolean isDisconnectMarked() { return disconnectMarked; }
    public static boolean isRecovering() { return disconnectMarked; }
    public static boolean shouldBlockOpen(boolean tapScreen) { return disconnectMarked && !tapScreen; }
    public static void reset() { disconnectMarked = false; }
}
