// Stand-in for NiftySlider (com.litao.slider): the slider view with value and touch listeners.
package com.litao.slider;

import android.content.Context;
import android.util.AttributeSet;

public class NiftySlider extends BaseSlider {

    public interface OnIntValueChangeListener {
        void onValueChange(NiftySlider slider, int value, boolean fromUser);
    }

    public interface OnSliderTouchListener {
        void onTouch(NiftySlider slider);
    }

    private OnIntValueChangeListener intValueChangeListener;
    private OnSliderTouchListener touchStartListener, touchStopListener;

    public NiftySlider(Context context) {
        this(context, null);
    }

    public NiftySlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiftySlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnIntValueChangeListener(OnIntValueChangeListener listener) {
        intValueChangeListener = listener;
    }

    public void setOnSliderTouchStartListener(OnSliderTouchListener listener) {
        touchStartListener = listener;
    }

    public void setOnSliderTouchStopListener(OnSliderTouchListener listener) {
        touchStopListener = listener;
    }

    @Override
    protected void onValueChanged(float value, boolean fromUser) {
        if (intValueChangeListener != null) intValueChangeListener.onValueChange(this, (int) value, fromUser);
    }

    @Override
    protected void onStartTracking() {
        if (touchStartListener != null) touchStartListener.onTouch(this);
    }

    @Override
    protected void onStopTracking() {
        if (touchStopListener != null) touchStopListener.onTouch(this);
    }
}
