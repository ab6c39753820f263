// Stand-in for ShapeView (com.hjq.shape): holds a view's shape settings (read from the
// shape_* attributes, changed by the setters) and puts them on the view as its background.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.xj.app.R;

public class ShapeDrawableBuilder {

    private final View view;
    private int type = GradientDrawable.RECTANGLE;
    private final float[] radii = new float[8];
    private int solidColor;
    private Integer solidPressedColor, solidCheckedColor, solidDisabledColor, solidFocusedColor, solidSelectedColor;
    private int[] solidGradientColors;
    private int strokeColor;
    private Integer strokeFocusedColor, strokeSelectedColor;
    private int strokeSize;
    private int shadowColor, shadowSize, shadowOffsetX, shadowOffsetY;
    private final boolean fromAttributes;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeDrawable);
        fromAttributes = a.getIndexCount() > 0;
        type = a.getInt(R.styleable.ShapeDrawable_shape_type, type);
        setRadius(a.getDimension(R.styleable.ShapeDrawable_shape_radius, 0));
        radii[0] = radii[1] = a.getDimension(R.styleable.ShapeDrawable_shape_topLeftRadius, radii[0]);
        radii[2] = radii[3] = a.getDimension(R.styleable.ShapeDrawable_shape_topRightRadius, radii[2]);
        radii[4] = radii[5] = a.getDimension(R.styleable.ShapeDrawable_shape_bottomRightRadius, radii[4]);
        radii[6] = radii[7] = a.getDimension(R.styleable.ShapeDrawable_shape_bottomLeftRadius, radii[6]);
        solidColor = a.getColor(R.styleable.ShapeDrawable_shape_solidColor, 0);
        solidPressedColor = color(a, R.styleable.ShapeDrawable_shape_solidPressedColor);
        solidCheckedColor = color(a, R.styleable.ShapeDrawable_shape_solidCheckedColor);
        solidDisabledColor = color(a, R.styleable.ShapeDrawable_shape_solidDisabledColor);
        solidFocusedColor = color(a, R.styleable.ShapeDrawable_shape_solidFocusedColor);
        solidSelectedColor = color(a, R.styleable.ShapeDrawable_shape_solidSelectedColor);
        if (a.hasValue(R.styleable.ShapeDrawable_shape_solidGradientStartColor)
                && a.hasValue(R.styleable.ShapeDrawable_shape_solidGradientEndColor)) {
            solidGradientColors = new int[]{a.getColor(R.styleable.ShapeDrawable_shape_solidGradientStartColor, 0),
                    a.getColor(R.styleable.ShapeDrawable_shape_solidGradientEndColor, 0)};
        }
        strokeColor = a.getColor(R.styleable.ShapeDrawable_shape_strokeColor, 0);
        strokeFocusedColor = color(a, R.styleable.ShapeDrawable_shape_strokeFocusedColor);
        strokeSelectedColor = color(a, R.styleable.ShapeDrawable_shape_strokeSelectedColor);
        strokeSize = a.getDimensionPixelSize(R.styleable.ShapeDrawable_shape_strokeSize, 0);
        shadowColor = a.getColor(R.styleable.ShapeDrawable_shape_shadowColor, 0);
        shadowSize = a.getDimensionPixelSize(R.styleable.ShapeDrawable_shape_shadowSize, 0);
        shadowOffsetX = a.getDimensionPixelSize(R.styleable.ShapeDrawable_shape_shadowOffsetX, 0);
        shadowOffsetY = a.getDimensionPixelSize(R.styleable.ShapeDrawable_shape_shadowOffsetY, 0);
        a.recycle();
    }

    private static Integer color(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    /** Applies the attributes when the layout gave any, so a plain android:background stays. */
    public void intoBackgroundIfSet() {
        if (fromAttributes) intoBackground();
    }

    public ShapeDrawableBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        java.util.Arrays.fill(radii, radius);
        return this;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        solidGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidPressedColor(int color) {
        solidPressedColor = color;
        return this;
    }

    public ShapeDrawableBuilder setSolidFocusedColor(int color) {
        solidFocusedColor = color;
        return this;
    }

    public ShapeDrawableBuilder setSolidSelectedColor(int color) {
        solidSelectedColor = color;
        return this;
    }

    public int[] getSolidGradientColors() {
        return solidGradientColors;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int[] colors) {
        solidGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        strokeSize = size;
        return this;
    }

    public ShapeDrawableBuilder setShadowColor(int color) {
        shadowColor = color;
        return this;
    }

    public ShapeDrawableBuilder setShadowSize(int size) {
        shadowSize = size;
        return this;
    }

    public ShapeDrawableBuilder setShadowOffsetX(int offset) {
        shadowOffsetX = offset;
        return this;
    }

    public ShapeDrawableBuilder setShadowOffsetY(int offset) {
        shadowOffsetY = offset;
        return this;
    }

    /** Builds the drawable from the current settings and makes it the view's background. */
    public void intoBackground() {
        view.setBackground(new ShapeDrawable(this));
    }

    /** Draws the builder's shape; solid and stroke colours follow the view's state. */
    static final class ShapeDrawable extends Drawable {
        private final int type, strokeSize, shadowColor, shadowSize, shadowOffsetX, shadowOffsetY;
        private final float[] radii;
        private final int[] gradient;
        private final int solid, stroke;
        private final Integer pressed, checked, disabled, focused, selected, strokeFocused, strokeSelected;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF rect = new RectF();
        private int currentSolid, currentStroke;

        ShapeDrawable(ShapeDrawableBuilder b) {
            type = b.type;
            radii = b.radii.clone();
            solid = b.solidColor;
            pressed = b.solidPressedColor;
            checked = b.solidCheckedColor;
            disabled = b.solidDisabledColor;
            focused = b.solidFocusedColor;
            selected = b.solidSelectedColor;
            gradient = b.solidGradientColors;
            stroke = b.strokeColor;
            strokeFocused = b.strokeFocusedColor;
            strokeSelected = b.strokeSelectedColor;
            strokeSize = b.strokeSize;
            shadowColor = b.shadowColor;
            shadowSize = b.shadowSize;
            shadowOffsetX = b.shadowOffsetX;
            shadowOffsetY = b.shadowOffsetY;
            currentSolid = solid;
            currentStroke = stroke;
        }

        @Override
        public boolean isStateful() {
            return true;
        }

        @Override
        protected boolean onStateChange(int[] state) {
            boolean isPressed = false, isChecked = false, isEnabled = false, isFocused = false, isSelected = false;
            for (int s : state) {
                if (s == android.R.attr.state_pressed) isPressed = true;
                else if (s == android.R.attr.state_checked) isChecked = true;
                else if (s == android.R.attr.state_enabled) isEnabled = true;
                else if (s == android.R.attr.state_focused) isFocused = true;
                else if (s == android.R.attr.state_selected) isSelected = true;
            }
            int newSolid = pick(solid, isPressed ? pressed : null, isChecked ? checked : null,
                    isEnabled ? null : disabled, isFocused ? focused : null, isSelected ? selected : null);
            int newStroke = pick(stroke, isFocused ? strokeFocused : null, isSelected ? strokeSelected : null);
            boolean changed = newSolid != currentSolid || newStroke != currentStroke;
            currentSolid = newSolid;
            currentStroke = newStroke;
            if (changed) invalidateSelf();
            return changed;
        }

        private static int pick(int normal, Integer... byPriority) {
            for (Integer c : byPriority) if (c != null) return c;
            return normal;
        }

        @Override
        public void draw(Canvas canvas) {
            rect.set(getBounds());
            if (shadowSize > 0) {
                rect.inset(shadowSize, shadowSize);
                rect.offset(-shadowOffsetX / 2f, -shadowOffsetY / 2f);
            }
            float half = strokeSize / 2f;
            rect.inset(half, half);
            path.reset();
            if (type == GradientDrawable.OVAL || type == GradientDrawable.RING) path.addOval(rect, Path.Direction.CW);
            else if (type == GradientDrawable.LINE) path.addRect(rect.left, rect.centerY(), rect.right, rect.centerY(), Path.Direction.CW);
            else path.addRoundRect(rect, radii, Path.Direction.CW);

            paint.setStyle(Paint.Style.FILL);
            paint.setShader(null);
            paint.setColor(currentSolid);
            if (gradient != null && gradient.length > 1) {
                paint.setColor(0xFF000000);
                paint.setShader(new LinearGradient(rect.left, rect.top, rect.right, rect.top, gradient, null, Shader.TileMode.CLAMP));
            }
            if (shadowSize > 0 && shadowColor != 0) {
                paint.setShadowLayer(shadowSize, shadowOffsetX, shadowOffsetY, shadowColor);
            } else {
                paint.clearShadowLayer();
            }
            if (type != GradientDrawable.LINE) canvas.drawPath(path, paint);
            paint.clearShadowLayer();
            if (strokeSize > 0) {
                paint.setShader(null);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeSize);
                paint.setColor(currentStroke);
                canvas.drawPath(path, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
