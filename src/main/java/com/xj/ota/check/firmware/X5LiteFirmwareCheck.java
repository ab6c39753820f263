package com.xj.ota.check.firmware;

/**
 * Local firmware file check for "X5Lite-firmware-<version>.zip".
 */
public class X5LiteFirmwareCheck extends DefaultFirmwareCheck {

    public X5LiteFirmwareCheck() {
        super("X5Lite-firmware-");
    }
}
