// Stand-in for ShapeView (com.hjq.shape): an AppCompatButton whose background (and text colour) the
// shape builders make from the shape_* attributes and the setters.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;
import com.hjq.shape.config.IGetShapeDrawableBuilder;

public class ShapeButton extends AppCompatButton implements IGetShapeDrawableBuilder {

    private ShapeDrawableBuilder shapeDrawableBuilder;
    private TextColorBuilder textColorBuilder;

    public ShapeButton(Context context) {
        super(context);
        init(null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
        shapeDrawableBuilder.intoBackgroundIfSet();
        textColorBuilder = new TextColorBuilder(this, attrs);
        textColorBuilder.intoTextColorIfSet();
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }

    public TextColorBuilder getTextColorBuilder() {
        return textColorBuilder;
    }
}
