package com.xj.mapping.view;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SPUtils;
import com.xj.mapping.bean.Btn;
import com.xj.mapping.listener.OnModeChangeListener;
import com.xj.mapping.utils.ConfigUtil;

/**
 * The key-layout editor as the overlay service holds it: built from its layout (inflateLayout,
 * initData, initViews, initListeners), it loads and saves the layout and tells the service when
 * the user leaves it (exitListener).
 */
public abstract class KeyboardInteraction extends FrameLayout {
    public interface ExitListener {
        void onExit();
    }

    /** Screen height the editor measures button heights from (y from the bottom). */
    public static int screenHeight;

    protected Context mContext;
    protected ExitListener exitListener = () -> { };
    protected OnModeChangeListener modeChangeListener;
    protected final SpHelper spHelper = new SpHelper();
    protected final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = () -> { };
    protected boolean isFirstStart = true;

    public KeyboardInteraction(Context context) {
        super(context);
        mContext = context;
        screenHeight = ConfigUtil.getScreenHeight();
        setWillNotDraw(false);
        inflateLayout();
        initData();
        initViews();
        initListeners();
        registerDeviceListener();
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public void setExitListener(ExitListener listener) {
        exitListener = listener == null ? () -> { } : listener;
    }

    public void setOnModeChangeListener(OnModeChangeListener listener) {
        modeChangeListener = listener;
    }

    public void setFirstStart(boolean firstStart) {
        isFirstStart = firstStart;
    }

    public abstract void inflateLayout();
    public abstract void initData();
    public abstract void initViews();
    public abstract void initListeners();
    public abstract void registerDeviceListener();
    public abstract void reloadConfig();
    public abstract void loadUi();
    public abstract void loadCloudConfig(Context context);
    public abstract void clearAllBtns(Context context);
    public abstract void refreshGameConfig();
    public abstract void releaseGameConfig();
    public abstract void closeGameConfigDialog();
    public abstract void switchShowView();
    public abstract void handleKeyDown(int keyCode);
    public abstract void onMixBtnKey(int action, Btn btn);
    public abstract void onSingleBtnKey(int action, Btn btn, int extra);
    public abstract void dismissMixBtnDialog();
    public abstract void hidePointerLocation();
    public abstract boolean isBtnDialogShowing();
    public abstract boolean isDragging();
    public abstract boolean getCloudState();
    public abstract void setCloudApp(boolean cloudApp);
    public abstract void getIsEnableShooting();
    public abstract void detach();

    /** Booleans of the editor kept across starts. */
    public static class SpHelper {
        public boolean getBoolean(String key) {
            return SPUtils.getInstance("mapping_keyboard").getBoolean(key, false);
        }

        public void putBoolean(String key, boolean value) {
            SPUtils.getInstance("mapping_keyboard").put(key, value);
        }
    }
}
