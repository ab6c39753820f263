package com.xj.mapping.interaction.virtualtouchutil.eventPresenter;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.xj.bussiness.devicemanagement.entity.AxisEvent;
import com.xj.mapping.bean.Btn;
import com.xj.mapping.listener.OnGamepadEvent;
import com.xj.mapping.utils.ConfigUtil;
import com.xj.mapping.utils.SPConfig;

/** A short vibration when a mapped button is pressed, if turned on in the mapping settings. */
public class VibrationPresenter implements OnGamepadEvent {
    private static VibrationPresenter instance;
    private final Context context;

    private VibrationPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized VibrationPresenter getInstance(Context context) {
        if (instance == null) instance = new VibrationPresenter(context);
        return instance;
    }

    @Override
    public void onKeyEvent(int action, int keyCode) {
        if (action != 0 || !SPConfig.getPreferences(context).getBoolean("vibration", false)) return;
        Btn btn = Btn.keyCodeGetInstance(keyCode);
        if (btn == null || !ConfigUtil.getBtnConfigs().containsKey(btn)) return;
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    @Override
    public void onAxisEvent(AxisEvent event) {
    }
}
