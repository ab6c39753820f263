package com.xj.ota.check.firmware;

/**
 * Local firmware file check for "T4NLite-firmware-<version>.zip".
 */
public class T4NLiteFirmwareCheck extends DefaultFirmwareCheck {

    public T4NLiteFirmwareCheck() {
        super("T4NLite-firmware-");
    }
}
