// Stand-in for FFmpegCommand (com.coder.ffmpeg), whose real library runs ffmpeg in native code. The
// two commands FFmpegUtils builds are carried out with the platform's media classes on a worker
// thread: a frame grab (-vframes 1) with MediaMetadataRetriever, a cut (-ss/-t, stream copy) with
// MediaExtractor and MediaMuxer. Other commands report an error.
package com.coder.ffmpeg.jni;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.util.Log;

import com.coder.ffmpeg.call.CommonCallBack;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public class FFmpegCommand {

    public static void runCmd(String[] cmd, CommonCallBack callBack) {
        new Thread(() -> run(cmd, callBack), "FFmpegCommand").start();
    }

    private static void run(String[] cmd, CommonCallBack callBack) {
        if (FFmpegConfig.debug) Log.d("FFmpegCommand", Arrays.toString(cmd));
        List<String> args = Arrays.asList(cmd);
        String input = value(args, "-i");
        String output = cmd[cmd.length - 1];
        long startUs = (long) (seconds(value(args, "-ss")) * 1_000_000);
        callBack.onStart();
        try {
            if (input == null) throw new IllegalArgumentException("no input");
            if (args.contains("-vframes")) {
                grabFrame(input, startUs, output);
            } else if (args.contains("copy")) {
                String t = value(args, "-t");
                cut(input, startUs, t == null ? Long.MAX_VALUE : startUs + (long) (seconds(t) * 1_000_000), output, callBack);
            } else {
                throw new UnsupportedOperationException("unsupported command: " + Arrays.toString(cmd));
            }
            callBack.onProgress(100, 0);
            callBack.onComplete();
        } catch (Exception e) {
            callBack.onError(-1, e.getMessage());
        }
    }

    private static String value(List<String> args, String option) {
        int i = args.indexOf(option);
        return i >= 0 && i + 1 < args.size() ? args.get(i + 1) : null;
    }

    /** "90", "90.5" or "00:01:30(.5)" in seconds. */
    private static double seconds(String time) {
        if (time == null) return 0;
        double total = 0;
        for (String part : time.split(":")) total = total * 60 + Double.parseDouble(part);
        return total;
    }

    private static void grabFrame(String input, long timeUs, String output) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(input);
            Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) throw new IllegalStateException("no frame at " + timeUs + " us");
            Bitmap.CompressFormat format = output.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG
                    : Bitmap.CompressFormat.JPEG;
            try (FileOutputStream out = new FileOutputStream(output)) {
                frame.compress(format, 90, out);
            }
        } finally {
            retriever.release();
        }
    }

    private static void cut(String input, long startUs, long endUs, String output, CommonCallBack callBack) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(input);
            muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int tracks = extractor.getTrackCount();
            int[] map = new int[tracks];
            int bufferSize = 1 << 20;
            for (int i = 0; i < tracks; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                map[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            muxer.start();
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long first = -1;
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                long time = extractor.getSampleTime();
                if (info.size < 0 || time > endUs) break;
                if (first < 0) first = time;
                info.offset = 0;
                info.presentationTimeUs = time - first;
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(map[extractor.getSampleTrackIndex()], buffer, info);
                if (endUs != Long.MAX_VALUE && endUs > startUs) {
                    callBack.onProgress((int) Math.min(99, 100 * (time - startUs) / (endUs - startUs)), time);
                }
                extractor.advance();
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) muxer.release();
        }
    }

    /** type 1: video width, 2: video height; null when the file cannot be read. */
    public static Integer getMediaInfo(String path, int type) {
        if (type != 1 && type != 2) return null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(type == 1 ? MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
                    : MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            return value == null ? null : Integer.valueOf(value);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing to free when the source never opened.
            }
        }
    }
}
