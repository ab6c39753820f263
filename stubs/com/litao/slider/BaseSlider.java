// Stand-in for NiftySlider (com.litao.slider): a horizontal slider over [valueFrom, valueTo] with a
// track, its active part and a resizable thumb; dragged by touch or moved with D-pad left/right.
package com.litao.slider;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseSlider extends View {
    private static final int KEY_STEPS = 20;

    private float valueFrom = 0f, valueTo = 1f, value = 0f;
    private int thumbWidth, thumbHeight, thumbRadius;
    private final float trackHeight;
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ValueAnimator animator;

    public BaseSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        trackHeight = 4 * dp;
        thumbWidth = thumbHeight = (int) (12 * dp);
        thumbRadius = thumbWidth / 2;
        inactivePaint.setColor(0x66FFFFFF);
        activePaint.setColor(0xFFFFFFFF);
        setFocusable(true);
    }

    /** value changed; fromUser when a touch or key moved it. */
    protected abstract void onValueChanged(float value, boolean fromUser);

    protected abstract void onStartTracking();

    protected abstract void onStopTracking();

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        setValue(value, false);
    }

    public void setValue(float value, boolean animated) {
        if (animator != null) animator.cancel();
        float target = clamp(value);
        if (!animated) {
            update(target, false);
            return;
        }
        animator = ValueAnimator.ofFloat(this.value, target);
        animator.setDuration(150);
        animator.addUpdateListener(a -> update((float) a.getAnimatedValue(), false));
        animator.start();
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        update(clamp(value), false);
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        update(clamp(value), false);
    }

    /** Thumb size in pixels; 0, 0, 0 hides it. */
    public void setThumbSize(int width, int height, int radius) {
        thumbWidth = width;
        thumbHeight = height;
        thumbRadius = radius;
        invalidate();
    }

    private float clamp(float v) {
        return Math.max(valueFrom, Math.min(valueTo, v));
    }

    private void update(float v, boolean fromUser) {
        if (v == value) return;
        value = v;
        invalidate();
        onValueChanged(v, fromUser);
    }

    private float fraction() {
        return valueTo > valueFrom ? (value - valueFrom) / (valueTo - valueFrom) : 0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.max(trackHeight, thumbHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + thumbWidth / 2f;
        float right = getWidth() - getPaddingRight() - thumbWidth / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = left + (right - left) * fraction();
        float r = trackHeight / 2;
        rect.set(left, cy - r, right, cy + r);
        canvas.drawRoundRect(rect, r, r, inactivePaint);
        rect.set(left, cy - r, x, cy + r);
        canvas.drawRoundRect(rect, r, r, activePaint);
        if (thumbWidth > 0 && thumbHeight > 0) {
            rect.set(x - thumbWidth / 2f, cy - thumbHeight / 2f, x + thumbWidth / 2f, cy + thumbHeight / 2f);
            float radius = Math.min(thumbRadius, Math.min(thumbWidth, thumbHeight) / 2f);
            canvas.drawRoundRect(rect, radius, radius, activePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                onStartTracking();
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                trackTo(event.getX());
                onStopTracking();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void trackTo(float x) {
        float left = getPaddingLeft() + thumbWidth / 2f;
        float right = getWidth() - getPaddingRight() - thumbWidth / 2f;
        float f = right > left ? Math.max(0f, Math.min(1f, (x - left) / (right - left))) : 0f;
        update(valueFrom + f * (valueTo - valueFrom), true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isEnabled() && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            float step = (valueTo - valueFrom) / KEY_STEPS;
            update(clamp(value + (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? step : -step)), true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
