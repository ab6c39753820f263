package com.xj.mapping.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.xj.mapping.bean.StateAllInfoList;

/** The editor's global settings (menu position) and the count of saved plans of the game. */
public class JSONConfigUtil {
    private static final JSONConfigUtil instance = new JSONConfigUtil();
    private final Settings settings = new Settings();

    public static JSONConfigUtil getInstance() {
        return instance;
    }

    public Settings getSettings() {
        return settings;
    }

    public int getConfigCount() {
        Context context = Utils.getApp();
        StateAllInfoList list = (StateAllInfoList) ObjectUtils.deserialize(SPConfig.getPreferences(context).getString(
                ConfigUtil.getGamePackageName() + "_" + HandleStateInfoUtil.getDeviceType() + "_MyConfigList", ""));
        return list == null ? 0 : list.getList().size();
    }

    public static class Settings {
        private int keyboard_x;
        private int keyboard_y;

        public void setKeyboard_x(int x) { keyboard_x = x; }
        public void setKeyboard_y(int y) { keyboard_y = y; }
        public int getKeyboard_x() { return keyboard_x; }
        public int getKeyboard_y() { return keyboard_y; }
    }
}
