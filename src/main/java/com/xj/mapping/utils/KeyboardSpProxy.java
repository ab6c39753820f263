package com.xj.mapping.utils;

import android.content.Context;

/** The name of the key-layout plan in use, kept per game. */
public class KeyboardSpProxy {
    private static final KeyboardSpProxy instance = new KeyboardSpProxy();
    private String configName = "";
    private String currentConfigName = null;

    public static KeyboardSpProxy getInstance() {
        return instance;
    }

    private static String key() {
        return "current_config_name_" + ConfigUtil.getGamePackageName();
    }

    public String getConfigName() { return configName; }

    public void setConfigName(String name) {
        configName = name;
        currentConfigName = name;
    }

    public void setCurrentConfigName(String name) { currentConfigName = name; }

    public void saveCurrentConfigName(Context context) {
        String name = currentConfigName != null ? currentConfigName : configName;
        SPConfig.getPreferences(context).edit().putString(key(), name).apply();
    }

    public String loadCurrentConfigName(Context context) {
        return SPConfig.getPreferences(context).getString(key(), null);
    }

    public void clear(Context context) {
        SPConfig.getPreferences(context).edit().remove(key()).apply();
        configName = "";
        currentConfigName = null;
    }
}
