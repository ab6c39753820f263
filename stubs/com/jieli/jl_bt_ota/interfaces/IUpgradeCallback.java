// Stands in for the JieLi BLE OTA SDK's upgrade callback (vendor SDK).
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IUpgradeCallback {
    void onStartOTA();

    void onNeedReconnect(String address, boolean isNewReconnectWay);

    /** stage 0 checks the image, stage 1 writes it; progress in percent. */
    void onProgress(int stage, float progress);

    void onStopOTA();

    void onCancelOTA();

    void onError(BaseError error);
}
