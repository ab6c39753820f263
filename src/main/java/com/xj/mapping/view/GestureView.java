package com.xj.mapping.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.xj.mapping.bean.Btn;
import com.xj.mapping.utils.ConfigUtil;

/**
 * Records a gesture for a button: while testing, the finger's path is drawn and kept as
 * "x,y;x,y…"; save stores it as the button's gesture.
 */
public class GestureView extends View {
    private Btn btn;
    private boolean testing;
    private final StringBuilder points = new StringBuilder();
    private final Path path = new Path();
    private final Paint paint = new Paint();

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(0xFFFFAA00);
    }

    public void setBtn(Btn btn) { this.btn = btn; }

    public void startTest() {
        testing = true;
        clear();
    }

    public void stopTest() { testing = false; }

    public void clear() {
        points.setLength(0);
        path.reset();
        invalidate();
    }

    public void save() {
        if (btn != null && points.length() > 0) {
            com.xj.mapping.bean.BtnParams params = (com.xj.mapping.bean.BtnParams) ConfigUtil.getBtnConfigs().get(btn);
            if (params != null) params.setValue("gesture", points.toString());
            ConfigUtil.setChanged(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!testing) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clear();
            path.moveTo(event.getX(), event.getY());
        } else {
            path.lineTo(event.getX(), event.getY());
        }
        if (points.length() > 0) points.append(';');
        points.append((int) event.getX()).append(',').append((int) event.getY());
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
