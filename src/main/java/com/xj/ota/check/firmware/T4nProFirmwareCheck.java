package com.xj.ota.check.firmware;

/**
 * Local firmware file check for "T4nPro-firmware-<version>.zip".
 */
public class T4nProFirmwareCheck extends DefaultFirmwareCheck {

    public T4nProFirmwareCheck() {
        super("T4nPro-firmware-");
    }
}
