package com.xj.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/** A seek bar over a range (setRange) with labels at both ends and its value shown. */
public class NewSeekBarRelativeLayout extends RelativeLayout {
    public interface OnSeekBarChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    public static class Companion {
        /** A listener that only needs onProgressChanged. */
        public static class SimpleSeekBarChangeListener implements OnSeekBarChangeListener {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        }
    }

    private final SeekBar seekBar;
    private final TextView minLabel;
    private final TextView maxLabel;
    private final TextView valueText;
    private int min = 0;

    public NewSeekBarRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        minLabel = new TextView(context);
        minLabel.setId(generateViewId());
        maxLabel = new TextView(context);
        maxLabel.setId(generateViewId());
        valueText = new TextView(context);
        seekBar = new SeekBar(context);
        LayoutParams minParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        minParams.addRule(ALIGN_PARENT_START);
        minParams.addRule(CENTER_VERTICAL);
        addView(minLabel, minParams);
        LayoutParams maxParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        maxParams.addRule(ALIGN_PARENT_END);
        maxParams.addRule(CENTER_VERTICAL);
        addView(maxLabel, maxParams);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(END_OF, minLabel.getId());
        barParams.addRule(START_OF, maxLabel.getId());
        barParams.addRule(CENTER_VERTICAL);
        addView(seekBar, barParams);
        LayoutParams valueParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        valueParams.addRule(CENTER_HORIZONTAL);
        valueParams.addRule(ALIGN_PARENT_TOP);
        addView(valueText, valueParams);
    }

    public void setRange(int min, int max) {
        this.min = min;
        seekBar.setMax(max - min);
        minLabel.setText(String.valueOf(min));
        maxLabel.setText(String.valueOf(max));
    }

    public void setLabels(String minText, String maxText) {
        minLabel.setText(minText);
        maxLabel.setText(maxText);
    }

    public int getProgress() {
        return seekBar.getProgress() + min;
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress - min);
        valueText.setText(String.valueOf(getProgress()));
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                valueText.setText(String.valueOf(progress + min));
                if (listener != null) listener.onProgressChanged(bar, progress + min, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) listener.onStartTrackingTouch(bar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) listener.onStopTrackingTouch(bar);
            }
        });
    }
}
