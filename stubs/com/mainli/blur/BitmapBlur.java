// Stand-in for BitmapBlur (com.mainli.blur), whose real library blurs in native code: three box
// blur passes in each direction, close to a Gaussian blur of the given radius.
package com.mainli.blur;

import android.graphics.Bitmap;

public class BitmapBlur {

    /** Returns a blurred copy of bitmap; radius is in pixels. */
    public static Bitmap blurBitmap(Bitmap bitmap, float radius) {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        int r = Math.max(1, Math.round(radius / 3));
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            box(pixels, tmp, w, h, r, 1, w);
            box(tmp, pixels, h, w, r, w, 1);
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** Averages each line of len pixels over a window of 2r+1 (step apart); lines are lineStep apart. */
    private static void box(int[] src, int[] dst, int len, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = src[base + clamp(i, len) * step];
                a += p >>> 24; red += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF;
            }
            int n = 2 * r + 1;
            for (int i = 0; i < len; i++) {
                dst[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
                int out = src[base + clamp(i - r, len) * step];
                int in = src[base + clamp(i + r + 1, len) * step];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
                g += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
                b += (in & 0xFF) - (out & 0xFF);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : Math.min(i, len - 1);
    }
}
