package com.xj.ota.check.firmware;

/**
 * Local firmware file check for "T4n-firmware-<version>.zip".
 */
public class T4nFirmwareCheck extends DefaultFirmwareCheck {

    public T4nFirmwareCheck() {
        super("T4n-firmware-");
    }
}
