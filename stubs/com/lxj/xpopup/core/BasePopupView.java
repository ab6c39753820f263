// Stand-in for XPopup (com.lxj.xpopup): a full-screen overlay that holds the popup's own layout
// (getImplLayoutId) and shows it in a Dialog, or in the Activity's decor view in view mode;
// it reports its life cycle to the subclass hooks, to the XPopupCallback and as a LifecycleOwner
// (created, resumed while shown, destroyed when a destroy-on-dismiss popup is dismissed).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    public PopupInfo popupInfo = new PopupInfo();
    private View popupImplView;
    private FrameLayout popupContainer;
    private Dialog dialog;
    private boolean created, showing;
    private final Runnable dismissTask = this::dismiss;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public BasePopupView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Makes the popup's content; the default inflates getImplLayoutId(). */
    protected View createPopupImplView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
    }

    /** Where the content sits on the screen; subclasses place it centred, at the bottom, etc. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo.popupHeight;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        XPopupCallback callback = popupInfo.xPopupCallback;
        Activity activity = findActivity(getContext());
        boolean viewMode = popupInfo.isViewMode && activity != null;
        if (!viewMode && dialog == null) createDialog();
        if (!created) {
            created = true;
            if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) lifecycleRegistry = new LifecycleRegistry(this);
            popupContainer = new SizeLimitLayout(getContext());
            popupImplView = createPopupImplView(popupContainer);
            popupContainer.addView(popupImplView);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    getPopupWidth() > 0 ? getPopupWidth() : popupImplView.getLayoutParams().width,
                    getPopupHeight() > 0 ? getPopupHeight() : popupImplView.getLayoutParams().height,
                    getContentGravity());
            addView(popupContainer, lp);
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (callback != null) callback.onCreated(this);
        }
        if (callback != null) callback.beforeShow(this);
        beforeShow();
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        showing = true;
        if (viewMode) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            dialog.show();
        }
        post(() -> {
            if (!showing) return;
            if (popupInfo.isRequestFocus && findFocus() == null) requestFocus();
            if (popupInfo.autoOpenSoftInput) openSoftInput(this);
            onShow();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            if (callback != null) callback.onShow(this);
        });
        return this;
    }

    /** The Dialog the popup shows in; made before onCreate and kept until the popup is destroyed. */
    private void createDialog() {
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(false);
        dialog.setContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && onBackKey(event));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (!popupInfo.hasStatusBar) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (popupInfo.navigationBarColor != 0) window.setNavigationBarColor(popupInfo.navigationBarColor);
            window.setSoftInputMode(popupInfo.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            int flags = 0;
            if (!popupInfo.hasNavigationBar) flags |= SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            if (popupInfo.isLightStatusBar) flags |= SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (popupInfo.isLightNavigationBar) flags |= SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }

    /** Focuses the first text field of the content and opens the keyboard for it. */
    private boolean openSoftInput(View view) {
        if (view instanceof EditText) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (openSoftInput(group.getChildAt(i))) return true;
        }
        return false;
    }

    public void dismiss() {
        removeCallbacks(dismissTask);
        if (!showing) return;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        showing = false;
        if (dialog != null) dialog.dismiss();
        else if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        if (callback != null) callback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            removeAllViews();
            created = false;
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            dialog = null;
        }
    }

    public void delayDismiss(long delay) {
        postDelayed(dismissTask, delay);
    }

    private boolean onBackKey(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_UP) return true;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null && callback.onBackPressed(this)) return true;
        if (popupInfo.dismissOnBackPressed) dismiss();
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (dialog == null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) return onBackKey(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupContainer != null) {
            Rect content = new Rect();
            popupContainer.getHitRect(content);
            content.offset((int) popupContainer.getTranslationX(), (int) popupContainer.getTranslationY());
            if (!content.contains((int) event.getX(), (int) event.getY())) {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                if (popupInfo.dismissOnTouchOutside) dismiss();
            }
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupContainer != null) placeContent(popupContainer);
    }

    /** Moves the laid-out content; attached popups put it beside their anchor view. */
    protected void placeContent(View content) {
    }

    /** The activity the popup was made for. */
    public Activity getActivity() {
        return findActivity(getContext());
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Holds the content and keeps it within the popup's maximum width and height. */
    private class SizeLimitLayout extends FrameLayout {
        SizeLimitLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
        }

        private int limit(int spec, int max) {
            if (max <= 0) return spec;
            int size = MeasureSpec.getSize(spec);
            return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || size > max
                    ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST) : spec;
        }
    }
}
