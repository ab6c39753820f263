package com.xj.mapping.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xj.mapping.interaction.KeyboardEditService;
import com.xj.mapping.utils.ConfigUtil;
import com.xj.mapping.utils.inject.EventInjectUtil;

/**
 * The inject service's receiver: the edit-view toggle goes to the overlay service, a turned
 * screen reloads the layout for the new orientation, a screen turned off lifts held touches.
 */
public class StateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case "com.gamehub.eventmonitor.action.OPEN_CLOSE_KEYBOARD_EDITVIEW":
                context.startService(new Intent(context, KeyboardEditService.class).setAction(action));
                break;
            case Intent.ACTION_CONFIGURATION_CHANGED:
                ConfigUtil.updateOrientation(context, true);
                EventInjectUtil.refreshMapping();
                break;
            case Intent.ACTION_SCREEN_OFF:
                EventInjectUtil.refreshMapping();
                break;
            default:
                break;
        }
    }
}
