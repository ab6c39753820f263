// Stand-in for BlurView (eightbitlab.com.blurview): a FrameLayout that shows a blurred picture of
// the root view's content behind it (taken again before each frame this view draws), under its
// own children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.mainli.blur.BitmapBlur;

public class BlurView extends FrameLayout {
    private static final float SCALE = 0.25f;

    private ViewGroup rootView;
    private float blurRadius = 16f;
    private Bitmap blurred;
    private boolean capturing;
    private final Rect dst = new Rect();
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        capture();
        return true;
    };

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Blurs what rootView draws behind this view. */
    public BlurView setupWith(ViewGroup rootView) {
        if (this.rootView != null) this.rootView.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnPreDrawListener(preDraw);
        setWillNotDraw(false);
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        blurRadius = radius;
        return this;
    }

    private void capture() {
        if (rootView == null || getWidth() == 0 || getHeight() == 0 || capturing) return;
        int w = Math.max(1, (int) (getWidth() * SCALE)), h = Math.max(1, (int) (getHeight() * SCALE));
        Bitmap shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        int[] self = new int[2], root = new int[2];
        getLocationInWindow(self);
        rootView.getLocationInWindow(root);
        canvas.scale(SCALE, SCALE);
        canvas.translate(root[0] - self[0], root[1] - self[1]);
        capturing = true;
        try {
            rootView.draw(canvas);
        } finally {
            capturing = false;
        }
        boolean first = blurred == null;
        blurred = BitmapBlur.blurBitmap(shot, blurRadius * SCALE);
        if (first) invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return;
        if (blurred != null) {
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, dst, null);
        }
        super.draw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rootView != null) rootView.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rootView != null) rootView.getViewTreeObserver().addOnPreDrawListener(preDraw);
    }
}
