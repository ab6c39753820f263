// Stands in for the JieLi BLE OTA SDK's error value (vendor SDK).
package com.jieli.jl_bt_ota.model.base;

public class BaseError {
    private final int subCode;
    private final String message;

    public BaseError(int subCode, String message) {
        this.subCode = subCode;
        this.message = message;
    }

    public int getSubCode() { return subCode; }

    @Override
    public String toString() { return "BaseError{subCode=" + subCode + ", message=" + message + "}"; }
}
