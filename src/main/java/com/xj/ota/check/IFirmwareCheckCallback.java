package com.xj.ota.check;

import com.xj.ota.data.entity.GameSirersionsState;

import java.util.List;

/**
 * Result of a local firmware check. onResult is onCheckResult; onError(code) reports the code to
 * both onCheckStatus and onCheckFail (code 0: firmware version too low).
 */
public interface IFirmwareCheckCallback {

    void onCheckResult(boolean result, String version, List<GameSirersionsState.FirmwareDataBean> fileCheckVers, String firmwarePath);

    default void onResult(boolean result, String version, List<GameSirersionsState.FirmwareDataBean> fileCheckVers, String firmwarePath) {
        onCheckResult(result, version, fileCheckVers, firmwarePath);
    }

    default void onError(int code) {
        onCheckStatus(code);
        onCheckFail(code);
    }

    default void onCheckStatus(int status) {
    }

    default void onCheckFail(int code) {
    }
}
