// Stand-in for FFmpegCommand (com.coder.ffmpeg): whether command runs are logged.
package com.coder.ffmpeg.jni;

public class FFmpegConfig {
    static boolean debug;

    public static void setDebug(boolean debug) {
        FFmpegConfig.debug = debug;
    }
}
