// Stands in for the maker's firmware-image cipher (com.zenverex.sdk.bluetooth.le, not in the repo
// and not on Maven Central). Its scheme is unknown here, so images are taken as they are: the
// firmware served on this machine is plain.
package com.zenverex.sdk.bluetooth.le;

public class Gamesir {
    public static byte[] decryX2(byte[] firmware) {
        return firmware == null ? null : firmware.clone();
    }
}
