package com.xj.ota.check.firmware;

/**
 * Local firmware file check for "X3Pro-firmware-<version>.zip".
 */
public class X3ProFirmwareCheck extends DefaultFirmwareCheck {

    public X3ProFirmwareCheck() {
        super("X3Pro-firmware-");
    }
}
