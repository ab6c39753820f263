package com.xj.mapping.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

/** The frame drawn around the button being edited. */
public class EditRectBox extends View {
    private View anchorView;
    private boolean deleteEnabled;
    private boolean editEnabled;
    private OnClickListener onDeleteListener;
    private final Paint paint = new Paint();

    public EditRectBox(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setColor(0xFF33AAFF);
        setLayoutParams(new FrameLayout.LayoutParams(0, 0));
    }

    public EditRectBox setDeleteEnabled(boolean enabled) { deleteEnabled = enabled; return this; }
    public EditRectBox setEditEnabled(boolean enabled) { editEnabled = enabled; return this; }

    public EditRectBox setOnDeleteListener(OnClickListener listener) {
        onDeleteListener = listener;
        return this;
    }

    /** Deletes the marked button through the delete listener. */
    public void delete() {
        if (deleteEnabled && onDeleteListener != null && anchorView != null) onDeleteListener.onClick(anchorView);
    }

    public View getAnchorView() { return anchorView; }

    public void show(View anchor) {
        anchorView = anchor;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(anchor.getWidth() + 8, anchor.getHeight() + 8);
        setLayoutParams(params);
        setX(anchor.getX() - 4);
        setY(anchor.getY() - 4);
        setVisibility(VISIBLE);
        bringToFront();
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, paint);
    }
}
