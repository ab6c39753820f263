/*
 * Manages floating windows added straight to WindowManager. Each instance owns a WindowLayout
 * container, its LayoutParams, and optional draggable, orientation monitor and lifecycle listener.
 * The constructor registers the instance in the static windows list. setContentView must run
 * before show, which adds the container. Setters edit layoutParams and call refresh, which posts
 * update on the main thread only while showing; before show, the edits take effect at addView.
 * cancel removes the container, and destroy also unregisters the helpers, nulls every reference
 * and drops the instance from the list. The instance is itself the Runnable posted for auto-hide.
 */
package com.xj.adb.wifiui.widget.easyWindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.xj.adb.wifiui.widget.easyWindow.draggable.BaseDraggable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * X is the self type, so chained setters return the subclass's type.
 */
public class EasyWindow<X extends EasyWindow<?>> implements Runnable, ScreenOrientationMonitor.OnScreenOrientationCallback {
    public static EasyWindow create(Application application) {
        return new EasyWindow<>(application);
    }

    /**
     * Every constructed instance is added here and stays until destroy removes it.
     */
    public static final List<EasyWindow<?>> windows = new ArrayList<>();

    /**
     * 销毁所有窗口
     */
    public synchronized static void cancelAll() {
        // Removing through the iterator before destroy matters. destroy calls
        // windows.remove(this), and without the iterator removal the list would change under the
        // loop and throw ConcurrentModificationException.
        Iterator<EasyWindow<?>> iterator = windows.iterator();
        while (iterator.hasNext()) {
            final EasyWindow<?> window = iterator.next();
            // Null entries are skipped and left in the list.
            if (window == null) {
                continue;
            }
            iterator.remove();
            window.destroy();
        }
    }

    public Context context;

    public ViewGroup layout;
    public BaseDraggable draggable;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public ScreenOrientationMonitor orientationMonitor;
    public ActivityWindowLifecycle activityLifecycle;

    public OnWindowLifecycle windowLifecycle;

    /**
     * True from a successful addView until cancel's finally clears it.
     */
    public boolean showing;// show or hide
    /**
     * Auto-hide delay in milliseconds after show; 0 means the window stays until cancelled.
     */
    public int showDelay;

    public EasyWindow(Application application) {
        // An Application context has no window token, so an overlay type is needed.
        // TYPE_APPLICATION_OVERLAY requires API 26 and the overlay permission. The refresh inside
        // setType does nothing yet because the window is not showing.
        this((Context) application);
        setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
    }

    public EasyWindow(Context context) {
        this.context = context;
        layout = new WindowLayout(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = android.R.style.Animation_Toast;

        layoutParams.packageName = context.getPackageName();
        // Not focusable leaves key input with the window below. Not touch modal lets touches
        // outside the window's bounds pass through.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        windows.add(this);
    }

    /**
     * 切换类型
     *
     * @param type WindowManager.LayoutParams.TYPE_xx
     */
    @SuppressWarnings("SpellCheckingInspection")
    public EasyWindow<X> setType(int type) {
        layoutParams.type = type;
        refresh();
        return this;
    }

    /**
     * 显示
     */
    public void show() {
        if (layout.getChildCount() == 0 || layoutParams == null) {
            throw new IllegalArgumentException("WindowParams and view cannot be empty");
        }

        // A second show on a visible window only re-applies the params; it does not add the view
        // again.
        if (showing) {
            update();
            return;
        }

        // Adding to a finishing or destroyed activity would fail on its token, so the call quietly
        // does nothing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        try {
            // A container still attached would make addView throw IllegalStateException, so it is
            // removed first.
            if (layout.getParent() != null) {
                windowManager.removeViewImmediate(layout);
            }

            windowManager.addView(layout, layoutParams);
            showing = true;

            // Restarts the auto-hide timer. With showDelay 3000, run() and so cancel() fire 3000
            // ms of uptime after the add.
            if (showDelay != 0) {
                removeCallbacks(this);
                postDelayed(this, showDelay);
            }

            if (draggable != null) {
                draggable.attach(this);
            }

            if (windowLifecycle != null) {
                windowLifecycle.onShow(this);
            }
        } catch (NullPointerException | IllegalStateException | IllegalArgumentException | WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新调用
     */
    public void update() {
        if (!isShowing()) {
            return;
        }

        try {
            windowManager.updateViewLayout(layout, layoutParams);
            if (windowLifecycle == null) {
                return;
            }
            windowLifecycle.onUpdate(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScreenOrientationChanged(int config) {
        // The config value is ignored; only a visible window with a draggable reacts.
        if (!isShowing()) {
            return;
        }

        if (draggable == null) {
            return;
        }

        draggable.onScreenOrientationChanged();
    }

    /**
     * 根据ID查找控件
     */
    public View findViewById(int id) {
        return layout.findViewById(id);
    }

    /**
     * 取消显示
     */
    public void cancel() {
        if (!showing) {
            return;
        }

        try {
            windowManager.removeViewImmediate(layout);
            // Drops a pending auto-hide so it cannot fire after the window is gone.
            removeCallbacks(this);
            if (windowLifecycle == null) {
                // Returning here still runs the finally block.
                return;
            }
            windowLifecycle.onDismiss(this);
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
        } finally {
            // Cleared even when removal throws, so the next show tries a fresh add.
            showing = false;
        }
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        return layout;
    }

    /**
     * 获取视图宽高
     * 注意：在show之前调用 返回0
     */
    public int getViewHeight() {
        return getView().getHeight();
    }

    public int getViewWidth() {
        return getView().getWidth();
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * 当窗口位置发生变化，更新悬浮边界
     */
    public final void notifyDraggable() {
        if (draggable != null) {
            draggable.refreshWindowLocation();
        }
    }

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean post(Runnable action) {
        return postDelayed(action, 0);
    }

    public boolean postAtTime(Runnable action, long uptimeMillis) {
        // Every post is tagged with this window as token.
        return mainHandler.postAtTime(action, this /*token*/, uptimeMillis);
    }

    public boolean postDelayed(Runnable action, long delayMillis) {
        // Negative delays are clamped, so -50 ms becomes an immediate post.
        if (delayMillis < 0) {
            delayMillis = 0;
        }

        return postAtTime(action, SystemClock.uptimeMillis() + delayMillis);
    }

    public void refresh() {
        if (!isShowing()) {
            return;
        }

        // Removing before posting merges several setter calls in one main-loop turn into a single
        // update.
        removeCallbacks(updateRunnable);
        post(updateRunnable);
    }
    /**
     * A single stored instance, so removeCallbacks can match the one refresh posted.
     */
    public final Runnable updateRunnable = this::update;

    public void destroy() {
        if (isShowing()) {
            // Must run before the fields are nulled, since cancel needs windowManager and layout.
            cancel();
        }

        if (orientationMonitor != null) {
            orientationMonitor.unregisterCallback(context);
        }

        if (windowLifecycle != null) {
            windowLifecycle.onDestroy(this);
        }

        if (activityLifecycle != null) {
            activityLifecycle.unregister();
        }

        // After this, the instance cannot be used again: any setter or show would hit null fields.
        windowLifecycle = null;
        context = null;
        layout = null;
        windowManager = null;
        layoutParams = null;
        activityLifecycle = null;
        draggable = null;
        orientationMonitor = null;
        windows.remove(this);
    }

    public void removeCallbacks(Runnable action) {
        mainHandler.removeCallbacks(action);
    }

    @SuppressWarnings({"unchecked", "SameParameterValue"})
    public X removeFlags(int flags) {
        final WindowManager.LayoutParams layoutParams = getLayoutParams();

        final int old = layoutParams.flags;
        // Clears only the given bits. Example: flags 0x28 (NOT_FOCUSABLE|NOT_TOUCH_MODAL) minus
        // FLAG_NOT_TOUCHABLE 0x10 stays 0x28.
        layoutParams.flags = old & (~flags);

        refresh();
        return (X) this;
    }

    @Override
    public void run() {
        cancel();
    }

    /**
     * 超时隐藏
     */
    public X setShowDelay(int delay) {
        this.showDelay = delay;
        // When hidden, the delay is only stored, and show starts the timer.
        if (!isShowing()) {
            return (X) this;
        }

        if (this.showDelay != 0) {
            removeCallbacks(this);
            postDelayed(this, this.showDelay);
        }
        return (X) this;
    }

    public X setContentView(View view) {
        // The container holds one child, so new content replaces the old.
        if (layout.getChildCount() > 0) {
            layout.removeAllViews();
        }

        layout.addView(view);

        ViewGroup.LayoutParams param = view.getLayoutParams();
        if (param instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) param;
            // Window size and position come from layoutParams, so child margins would only shift
            // the content inside the container.
            margin.topMargin = 0;
            margin.bottomMargin = 0;
            margin.leftMargin = 0;
            margin.rightMargin = 0;
        }

        // The child's gravity is adopted only when the window has none; -1 means the child set
        // none. Example: a child with layout_gravity bottom makes the window BOTTOM, and a child
        // with no gravity gives CENTER.
        if (layoutParams.gravity == Gravity.NO_GRAVITY) {
            if (param instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams childParams = (FrameLayout.LayoutParams) param;
                if (childParams.gravity != -1) {
                    layoutParams.gravity = childParams.gravity;
                }
            } else if (param instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) param;
                if (childParams.gravity != -1) {
                    layoutParams.gravity = childParams.gravity;
                }
            }

            if (layoutParams.gravity == Gravity.NO_GRAVITY) {
                layoutParams.gravity = Gravity.CENTER;
            }
        }

        if (param != null) {
            // Size sync runs one way or the other. While the window is still wrap/wrap it takes
            // the child's size, so a 200×100 px child gives a 200×100 window. Otherwise the child
            // is forced to the window's size.
            if (layoutParams.width == WindowManager.LayoutParams.WRAP_CONTENT && layoutParams.height == WindowManager.LayoutParams.WRAP_CONTENT) {
                layoutParams.width = param.width;
                layoutParams.height = param.height;
            } else {
                param.width = layoutParams.width;
                param.height = layoutParams.height;
            }
        }

        refresh();
        return (X) this;
    }

    /**
     *
     * @param layoutId R.layout.xxx
     */
    public X setContentViewRes(@LayoutRes int layoutId) {
        // The container is passed as parent so XML layout_* attributes become container
        // LayoutParams, which setContentView inspects. The view is not attached by the inflater.
        View view = LayoutInflater.from(context).inflate(layoutId, layout, false);
        return setContentView(view);
    }

    public X setTextRes(int viewId, @StringRes int stringId) {
        return setText(viewId, context.getResources().getString(stringId));
    }

    public X setText(@IdRes int viewId, CharSequence text) {
        // The ID must exist in the content and be a TextView, or this throws.
        TextView view = (TextView) findViewById(viewId);
        view.setText(text);
        return (X) this;
    }

    /**
     * {@link View#setOnLongClickListener(View.OnLongClickListener)}
     */
    public interface OnLongClickListener<V extends View> {
        boolean onLongClick(EasyWindow easyWindow, View view);
    }

    /**
     * {@link View#setOnClickListener(View.OnClickListener)}
     */
    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow easyWindow, View view);
    }

    /**
     * {@link View#setOnTouchListener(View.OnTouchListener)}
     */
    public interface OnTouchListener<V extends View> {
        boolean onTouch(EasyWindow easyWindow, View view, MotionEvent event);
    }

    public interface OnWindowLifecycle {
        default void onShow(EasyWindow easyWindow) {
        }

        default void onDestroy(EasyWindow easyWindow) {
        }

        default void onDismiss(EasyWindow easyWindow) {
        }

        default void onUpdate(EasyWindow easyWindow) {
        }
    }

    public X setLifecycleListener(OnWindowLifecycle listener) {
        this.windowLifecycle = listener;
        return (X) this;
    }

    /**
     * @param gravity WindowManager.LayoutParams.gravity
     *                LEFT BOTTOM RIGHT TOP CENTER_HORIZONTAL ...
     *                {@link android.view.WindowManager.LayoutParams#gravity}
     */
    @SuppressWarnings({"SpellCheckingInspection", "SameParameterValue"})
    public X setGravity(int gravity) {
        layoutParams.gravity = gravity;
        refresh();

        // Posted after refresh's update, so the draggable reads the window's new location once it
        // has been applied.
        post(() -> {
            notifyDraggable();
        });
        return (X) this;
    }

    /**
     * 启用拖动悬浮窗功能
     */
    public X setDraggable(BaseDraggable draggable) {
        this.draggable = draggable;
        if (draggable != null) {
            // Dragging needs touch input. Removing no-limits keeps the window within the screen
            // bounds.
            removeFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            removeFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            // When already visible, the new flags are applied now and the draggable attached;
            // otherwise show attaches it.
            if (isShowing()) {
                update();
                draggable.attach(this);
            }
        }

        // The monitor is created once, and the callback is registered on every call, even when
        // draggable is null.
        if (orientationMonitor == null) {
            orientationMonitor = new ScreenOrientationMonitor(context.getResources().getConfiguration());
        }
        orientationMonitor.registerCallback(context, this);
        return (X) this;
    }
}
