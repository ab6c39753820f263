package com.xj.ota.check.firmware;

/**
 * Local firmware file check for "G8-firmware-<version>.zip".
 */
public class G8FirmwareCheck extends DefaultFirmwareCheck {

    public G8FirmwareCheck() {
        super("G8-firmware-");
    }
}
