package com.xj.mapping.api;

/** Run-time switches of the mapping: runMode 2 keeps injection off; mappingDisabled stops it. */
public class Constants {
    public static volatile int runMode = 0;
    public static volatile boolean mappingDisabled = false;
}
