// Stand-in for ShapeView (com.hjq.shape): a RadioGroup whose background the
// shape builders make from the shape_* attributes and the setters.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.config.IGetShapeDrawableBuilder;

public class ShapeRadioGroup extends RadioGroup implements IGetShapeDrawableBuilder {

    private ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeRadioGroup(Context context) {
        super(context);
        init(null);
    }

    public ShapeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
        shapeDrawableBuilder.intoBackgroundIfSet();
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
