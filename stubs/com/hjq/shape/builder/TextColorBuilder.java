// Stand-in for ShapeView (com.hjq.shape): text colours per view state (from the shape_text*
// attributes or the setters), put on a TextView as a ColorStateList.
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.xj.app.R;

import java.util.ArrayList;
import java.util.List;

public class TextColorBuilder {

    private final TextView view;
    private int textColor;
    private Integer pressedColor, checkedColor, disabledColor, focusedColor, selectedColor;
    private final boolean fromAttributes;

    public TextColorBuilder(TextView view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeTextColor);
        fromAttributes = a.hasValue(R.styleable.ShapeTextColor_shape_textColor);
        textColor = a.getColor(R.styleable.ShapeTextColor_shape_textColor, view.getCurrentTextColor());
        pressedColor = color(a, R.styleable.ShapeTextColor_shape_textPressedColor);
        checkedColor = color(a, R.styleable.ShapeTextColor_shape_textCheckedColor);
        disabledColor = color(a, R.styleable.ShapeTextColor_shape_textDisabledColor);
        focusedColor = color(a, R.styleable.ShapeTextColor_shape_textFocusedColor);
        selectedColor = color(a, R.styleable.ShapeTextColor_shape_textSelectedColor);
        a.recycle();
    }

    private static Integer color(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    /** Applies the attributes when the layout gave a shape_textColor. */
    public void intoTextColorIfSet() {
        if (fromAttributes) intoTextColor();
    }

    public TextColorBuilder setTextColor(int color) {
        textColor = color;
        return this;
    }

    public TextColorBuilder setTextFocusedColor(int color) {
        focusedColor = color;
        return this;
    }

    public TextColorBuilder setTextSelectedColor(int color) {
        selectedColor = color;
        return this;
    }

    public void intoTextColor() {
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        add(states, colors, android.R.attr.state_pressed, pressedColor);
        add(states, colors, android.R.attr.state_checked, checkedColor);
        add(states, colors, -android.R.attr.state_enabled, disabledColor);
        add(states, colors, android.R.attr.state_focused, focusedColor);
        add(states, colors, android.R.attr.state_selected, selectedColor);
        states.add(new int[0]);
        colors.add(textColor);
        int[] values = new int[colors.size()];
        for (int i = 0; i < values.length; i++) values[i] = colors.get(i);
        view.setTextColor(new ColorStateList(states.toArray(new int[0][]), values));
    }

    private static void add(List<int[]> states, List<Integer> colors, int state, Integer color) {
        if (color == null) return;
        states.add(new int[]{state});
        colors.add(color);
    }
}
