package com.xj.mapping.interaction.virtualtouchutil;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.blankj.utilcode.util.Utils;
import com.therouter.TheRouter;
import com.xj.bussiness.devicemanagement.entity.AxisEvent;
import com.xj.common.service.IMappingService;
import com.xj.mapping.bean.Btn;
import com.xj.mapping.interaction.KeyboardEditService;
import com.xj.mapping.listener.OnInjectGamesirEventListener;
import com.xj.mapping.thread.ThreadManager;
import com.xj.mapping.utils.ConfigUtil;
import com.xj.mapping.utils.SppDataHelper;

import java.util.ArrayList;

public class InjectOnGamesirKeyEventHalper implements OnInjectGamesirEventListener {
    public static volatile OnInjectGamesirEventListener listenerInstance;
    public static int[] dpadKeyCodes = {19, 21, 20, 22};
    public static ArrayList dpadKeyList = new ArrayList();
    public Context context = Utils.getApp();
    public boolean keyboardToggleBusy = false;
    public boolean gamepadActive = false;
    public boolean ignoredFlag = false;
    public static int pendingCount = 0;

    public static OnInjectGamesirEventListener getInstance() {
        if (listenerInstance == null) {
            synchronized (InjectOnGamesirKeyEventHalper.class) {
                if (listenerInstance == null) {
                    listenerInstance = new InjectOnGamesirKeyEventHalper();
                }
            }
        }
        return listenerInstance;
    }

    /**
     * 弃用
     */
    @Deprecated
    public static void setInstance(OnInjectGamesirEventListener listener) {
        listenerInstance = listener;
    }

    public InjectOnGamesirKeyEventHalper() {
        for (int i : dpadKeyCodes) {
            dpadKeyList.add(i);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        if (dpadKeyList.contains(keyEvent.getKeyCode())) {
            SppDataHelper.cancelHandlerMessages(0);
        }
        IMappingService iMappingService = TheRouter.get(IMappingService.class);
        if (iMappingService != null && iMappingService.isMappingEnabled()) {
            if (keyEvent.getKeyCode() == 3 | keyEvent.getKeyCode() == 142) {
                if (!KeyboardEditService.isEditing && !keyboardToggleBusy) {
                    keyboardToggleBusy = true;
                    Intent intent = new Intent(context, KeyboardEditService.class);
                    intent.setAction("com.gamehub.eventmonitor.action.OPEN_CLOSE_KEYBOARD_EDITVIEW");
                    context.startService(intent);
                    ThreadManager.getInstance().getHandler().postDelayed(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            keyboardToggleBusy = false;
                        }
                    }, 1000L);
                }
            }
        }

        return false;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent keyEvent) {
        if (ConfigUtil.getButtonType(Btn.keyCodeGetInstance(keyEvent.getKeyCode())) == 7 && (ConfigUtil.getButtonFlags(Btn.keyCodeGetInstance(keyEvent.getKeyCode())) & 1) == 1) {
            onKeyUp(keyCode, new KeyEvent(1, 273));
        }
        return false;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public boolean onAxisEvent(int keyCode, AxisEvent axisEvent) {
        return false;
    }

}
