// Stand-in for FFmpegCommand (com.coder.ffmpeg): the events of one command run.
package com.coder.ffmpeg.call;

public abstract class CommonCallBack {

    public void onStart() {
    }

    public void onProgress(int progress, long pts) {
    }

    public void onCancel() {
    }

    public void onComplete() {
    }

    public void onError(int errorCode, String errorMsg) {
    }
}
