// Stand-in for FFmpegCommand (com.coder.ffmpeg): builds ffmpeg command lines.
package com.coder.ffmpeg.utils;

public class FFmpegUtils {

    /** Copies duration seconds of srcFile from start second into targetFile, without re-encoding. */
    public static String[] cutVideo(String srcFile, int startTime, int duration, String targetFile) {
        return new String[]{"ffmpeg", "-y", "-ss", String.valueOf(startTime), "-t", String.valueOf(duration),
                "-i", srcFile, "-c", "copy", targetFile};
    }

    /** Saves the frame of srcFile at time (hh:mm:ss) as the image targetFile. */
    public static String[] frame2Image(String srcFile, String targetFile, String time) {
        return new String[]{"ffmpeg", "-y", "-ss", time, "-i", srcFile, "-vframes", "1", targetFile};
    }
}
