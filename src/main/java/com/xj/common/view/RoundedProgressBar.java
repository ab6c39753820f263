/*
 * Draws a horizontal bar: a gradient track with rounded corners and, over it, a gradient fill
 * whose width is the share of progress between min and max. The constructor sets defaults and
 * overrides them from gc_ XML attributes; the setters change fields and request a redraw. Drawing
 * happens in an offscreen layer where the fill is composited SRC_IN onto the track, which clips
 * the fill to the track's shape. The geometry getters derive positions from the view size,
 * horizontalPadding and progressHeight, and getProgressEndX depends on progressWidth, which only
 * onDraw updates.
 */
package com.xj.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.xj.common.R;

public class RoundedProgressBar extends View {

    public String tagName = getClass().getSimpleName();

    /**
     * progress is not clamped to min..max, here or in setProgress; the ratio in onDraw uses it as
     * given.
     */
    public int max, min, progress;
    public int bgStartColor, bgEndColor;
    public int progressStartColor, progressEndColor;
    public boolean roundedProgress;
    /**
     * 0 means the bar uses the full view height; any other value gives a band of that height
     * centered vertically.
     */
    public float progressHeight;
    /**
     * Reloaded from the dp_2 dimension on every onDraw.
     */
    public int cornerRadius;
    public int horizontalPadding;
    public Paint paint;
    public LinearGradient gradient;
    /**
     * When true the fill is drawn SRC_IN, keeping only pixels where the track has already drawn.
     */
    public boolean useSrcIn;
    /**
     * Set by onDraw and read by getProgressEndX, which therefore reflects the last draw.
     */
    public int progressWidth;

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        min = 0;
        max = 100;
        progress = 0;
        bgStartColor = Color.GRAY;
        bgEndColor = Color.GRAY;
        progressStartColor = Color.BLUE;
        progressEndColor = Color.BLUE;
        roundedProgress = false;
        progressHeight = 0;
        cornerRadius = 0;
        horizontalPadding = 0;
        useSrcIn = true;

        TypedArray tArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.gc_RoundedProgressBar, defStyleAttr, 0);
        // The loop visits only attributes that are present, so unset ones keep the defaults above;
        // when a combined color and its start or end attribute are both set, the one at the later
        // index wins.
        for (int i = 0, c = tArray.getIndexCount(); i < c; ++i) {
            int attr = tArray.getIndex(i);

            if (attr == R.styleable.gc_RoundedProgressBar_gc_min) {
                min = tArray.getInt(attr, min);
            } else if (attr == R.styleable.gc_RoundedProgressBar_gc_max) {
                max = tArray.getInt(attr, max);
            } else if (attr == R.styleable.gc_RoundedProgressBar_gc_progress) {
                progress = tArray.getInt(attr, progress);
            } else if (attr == R.styleable.gc_RoundedProgressBar_gc_bgColor) {
                bgStartColor = bgEndColor = tArray.getColor(attr, bgStartColor);
            } else if (attr == R.styleable.gc_RoundedProgressBar_gc_bgStartColor) {
                bgStartColor = tArray.getColor(attr, bgStartColor);
            } else if (attr == R.styleable.gc_RoundedProgressBar_gc_bgEndColor) {
                bgEndColor = tArray.getColor(attr, bgEndColor);
            } else if (attr == R.styleable.gc_RoundedProgressBar_gc_progressColor) {
                progressStartColor = progressEndColor = tArray.getColor(attr, progressStartColor);
            } else if (attr == R.styleable.gc_RoundedProgressBar_gc_progressStartColor) {
                progressStartColor = tArray.getColor(attr, progressStartColor);
            } else if (attr == R.styleable.gc_RoundedProgressBar_gc_progressEndColor) {
                progressEndColor = tArray.getColor(attr, progressEndColor);
            } else if (attr == R.styleable.gc_RoundedProgressBar_gc_roundedProgress) {
                roundedProgress = tArray.getBoolean(attr, roundedProgress);
            } else if (attr == R.styleable.gc_RoundedProgressBar_gc_progressHeight) {
                progressHeight = tArray.getDimension(attr, progressHeight);
            } else if (attr == R.styleable.gc_RoundedProgressBar_gc_hPadding) {
                horizontalPadding = (int) tArray.getDimension(attr, horizontalPadding);
            }
        }
        tArray.recycle();
        initPaint();
    }

    public final void initPaint() {
        // Called from the constructor after the attributes are read; the view draws through a
        // software layer with one reused anti-aliased fill Paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    public RoundedProgressBar setBgColor(@ColorInt int color) {
        bgStartColor = bgEndColor = color;
        // postInvalidate schedules the redraw through the UI thread's queue, so the setters can be
        // called off the main thread.
        postInvalidate();
        return this;
    }

    public RoundedProgressBar setMax(int max) {
        this.max = max;
        postInvalidate();
        return this;
    }

    public RoundedProgressBar setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
        return this;
    }

    public RoundedProgressBar setProgressColor(@ColorInt int color) {
        progressStartColor = progressEndColor = color;
        postInvalidate();
        return this;
    }

    public RoundedProgressBar setRoundedProgress(boolean roundedProgress) {
        this.roundedProgress = roundedProgress;
        postInvalidate();
        return this;
    }

    public int getBgColor() {
        return bgStartColor;
    }

    public int getBgEndColor() {
        return bgEndColor;
    }

    public int getBgStartColor() {
        return bgStartColor;
    }

    public int getMax() {
        return max;
    }

    /**
     * Example: width 300 and padding 10 give an end x of 290 and, below, a track width of 280.
     */
    public int getMaxProgressEndX() {
        return getWidth() - horizontalPadding;
    }

    public int getMaxProgressWidth() {
        return getWidth() - 2 * horizontalPadding;
    }

    public int getMin() {
        return min;
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressColor() {
        return progressStartColor;
    }

    public int getProgressEndColor() {
        return progressEndColor;
    }

    /**
     * 进度条末尾距离左边的距离
     */
    public int getProgressEndX() {
        return getProgressStartX() + progressWidth;
    }

    public int getProgressHeight() {
        return 0 != progressHeight ? (int) progressHeight : getHeight();
    }

    public int getProgressStartColor() {
        return progressStartColor;
    }

    public int getProgressStartX() {
        return horizontalPadding;
    }

    public int getProgressTop() {
        // Example: height 40 and progressHeight 10 give a top of 15, which centers the band.
        return 0 != progressHeight ? (int) ((getHeight() - progressHeight) / 2) : 0;
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The offscreen layer gives SRC_IN only the track to composite against, not whatever lies
        // behind the view; restoreToCount merges it back.
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        //绘制背景
        paint.setXfermode(null);
        cornerRadius = getResources().getDimensionPixelOffset(com.xj.base.R.dimen.dp_2);
        gradient = new LinearGradient(getProgressStartX(), getProgressTop(), getMaxProgressEndX(),
                getProgressHeight(), bgStartColor, bgEndColor, Shader.TileMode.MIRROR);
        paint.setShader(gradient);
        canvas.drawRoundRect(getProgressStartX(), getProgressTop(), getMaxProgressEndX(),
                getProgressTop() + getProgressHeight(), cornerRadius, cornerRadius, paint);

        //绘制进度条
        if (useSrcIn) {
            // SRC_IN keeps fill pixels only where the track has alpha, so the fill's square ends
            // are trimmed to the track's rounded corners.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        if (max > min) {
            // Width is scaled by (progress - min)/(max - min): width 300, padding 10 gives 280,
            // and progress 40 of 0..100 gives 112px, progress 60 of 20..120 also 112px.
            progressWidth = (int) (getMaxProgressWidth() * ((float) (progress - min) / (max - min)));
        } else {
            // An empty range (max not above min, such as max 0) fills the whole track.
            progressWidth = getMaxProgressWidth();
        }

        // The fill gradient spans only the filled width, so its full color range appears whatever
        // the progress.
        gradient = new LinearGradient(getProgressStartX(), getProgressTop(), getProgressEndX(),
                getProgressHeight(), progressStartColor, progressEndColor, Shader.TileMode.MIRROR);
        paint.setShader(gradient);
        //圆角进度宽度不足两个圆角半径时画成圆形
        if (roundedProgress) {
            if (progressWidth < 2 * cornerRadius) {
                // Circle x is progressWidth - cornerRadius, offset by horizontalPadding:
                // radius 4, width 5 and no padding put the center at x 1.
                canvas.drawCircle(getProgressStartX() + progressWidth - cornerRadius,
                        getProgressTop() + getProgressHeight() / 2f, cornerRadius, paint);
            } else {
                canvas.drawRoundRect(getProgressStartX(), getProgressTop(), getProgressEndX(),
                        getProgressTop() + getProgressHeight(), cornerRadius, cornerRadius, paint);
            }
        } else {
            // Without roundedProgress the fill is a plain rectangle, still clipped by the track
            // when useSrcIn is true.
            canvas.drawRect(getProgressStartX(), getProgressTop(), getProgressEndX(),
                    getProgressTop() + getProgressHeight(), paint);
        }

        canvas.restoreToCount(count);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure-spec sizes are used whatever their mode, so wrap_content takes all the space
        // the parent offers.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(widthSize, heightSize);
    }
}
