// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the process-wide video scaling type.
// There is no video renderer in the stand-in, so nothing reads it but getShowType().
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_FULL = 4;

    private static int showType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
