package com.xj.mapping.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A placed button of the key layout. Dragging moves it (inside its parent); a tap marks it with
 * the edit box, the crosshair lines and the float menu, and a tap on the marked button opens its
 * settings (ClickListener).
 */
public class DragImageView extends androidx.appcompat.widget.AppCompatImageView {
    public interface DragListener {
        void onDragStart(View view);

        void onDragFinish(View view, MotionEvent event);
    }

    public interface ScaleListener {
        void onScaleStart(View view);

        void onScaleEnd(View view);
    }

    public interface ClickListener {
        void onBtnClick(View view);
    }

    private DragListener dragListener;
    private ScaleListener scaleListener;
    private ClickListener clickListener;
    private View lineX;
    private View lineY;
    private EditRectBox editRectBox;
    private View floatMenu;
    private int parentWidth;
    private int parentHeight;
    private boolean supportScale = true;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;
    private final int touchSlop;

    public DragImageView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMoveLines(View lineX, View lineY) { this.lineX = lineX; this.lineY = lineY; }
    public void setEditRectBox(EditRectBox box) { this.editRectBox = box; }
    public void setFloatMen(View floatMenu) { this.floatMenu = floatMenu; }
    public void setParentSize(int width, int height) { parentWidth = width; parentHeight = height; }
    public void setDragListener(DragListener listener) { dragListener = listener; }
    public void setScaleListener(ScaleListener listener) { scaleListener = listener; }
    public void setClickListener(ClickListener listener) { clickListener = listener; }
    public void setSupportScale(boolean support) { supportScale = support; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    if (dragListener != null) dragListener.onDragStart(this);
                }
                if (dragging) {
                    float x = startX + dx;
                    float y = startY + dy;
                    if (parentWidth > 0) x = Math.max(0, Math.min(x, parentWidth - getWidth()));
                    if (parentHeight > 0) y = Math.max(0, Math.min(y, parentHeight - getHeight()));
                    setX(x);
                    setY(y);
                    mark();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (dragListener != null) dragListener.onDragFinish(this, event);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    boolean marked = editRectBox != null && editRectBox.getVisibility() == VISIBLE
                            && editRectBox.getAnchorView() == this;
                    if (marked) {
                        if (clickListener != null) clickListener.onBtnClick(this);
                    } else {
                        mark();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Shows the edit box, the crosshair through the centre and the float menu beside it. */
    private void mark() {
        float cx = getX() + getWidth() / 2f;
        float cy = getY() + getHeight() / 2f;
        if (lineX != null && lineY != null) {
            lineX.setY(cy);
            lineY.setX(cx);
            lineX.setVisibility(VISIBLE);
            lineY.setVisibility(VISIBLE);
        }
        if (editRectBox != null) editRectBox.show(this);
        if (floatMenu != null) {
            floatMenu.setX(getX() + getWidth());
            floatMenu.setY(getY());
            floatMenu.setVisibility(VISIBLE);
            if (floatMenu.getParent() instanceof ViewGroup) floatMenu.bringToFront();
        }
    }
}
