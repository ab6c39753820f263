package com.xj.ota.set;

/**
 * Progress and result of a firmware upgrade, reported by a {@link BaseOTA} from its worker thread.
 */
public interface IUpListener {
    void onDownloadProgress(float step);

    void onUpFail(int state);

    void onUpSuccess();

    void onUpState(int state);

    void onUpProgress(float step);
}
