package com.xj.mapping.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.xj.mapping.bean.Btn;
import com.xj.mapping.bean.BtnParams;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The key layout of the game in front: each placed button's params, the mix buttons, the touch
 * mode and the enhance switch. saveConfig writes it as JSON to the game's layout file
 * (ConfigPathUtil), loadConfig reads it back.
 */
public class ConfigUtil {
    public static int orientation = 2;
    /** Package patterns of games mapped without a local layout ("*" is a wildcard). */
    public static String[] packagePatterns = new String[0];
    public static final Map<String, BtnParams> mixConfigCache = new LinkedHashMap<>();

    private static final Map<Btn, BtnParams> btnConfigs = new LinkedHashMap<>();
    private static String gamePackageName = "";
    private static String gameAppName = "";
    private static boolean changed = false;
    private static boolean signatureVerified = false;
    private static int touchMode = -1;
    private static boolean enhanceEnabled = false;
    private static int configVersion = 0;
    private static boolean officialConfig = false;
    private static long loadedStamp = 0L;
    private static final Gson gson = new Gson();

    // ---- game and screen ----

    public static void setGamePackageName(Context context, String pkg) {
        gamePackageName = pkg == null ? "" : pkg;
    }

    public static String getGamePackageName() {
        return gamePackageName;
    }

    public static void setGameAppName(String name) {
        gameAppName = name;
    }

    public static void setSignatureVerified(boolean verified) {
        signatureVerified = verified;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static void updateOrientation(Context context, boolean reload) {
        orientation = context.getResources().getConfiguration().orientation;
        if (reload) loadConfig(context);
    }

    // ---- the layout file ----

    public static String getConfigFileName() {
        return ConfigPathUtil.getConfigFileName(gamePackageName);
    }

    public static boolean isConfigMissing(Context context) {
        return !ConfigPathUtil.getConfigFile(context, false).exists();
    }

    /** True when the layout file was written since it was last loaded. */
    public static boolean isConfigChanged(Context context) {
        File file = ConfigPathUtil.getConfigFile(context, false);
        return file.exists() && file.lastModified() != loadedStamp;
    }

    public static boolean isRemoteConfigEnabled(Context context) {
        return SPConfig.getPreferences(context).getBoolean("remote_config", false);
    }

    /** A packed config is a JSON object holding the layout under "config". */
    public static boolean isPackedConfig(String content) {
        try {
            JsonObject json = gson.fromJson(content, JsonObject.class);
            return json != null && json.has("config");
        } catch (Exception e) {
            return false;
        }
    }

    /** Unpacks the packed config written beside the layout file into the layout. */
    public static void applyPackedConfig(Context context) {
        File packed = new File(context.getFilesDir().getAbsolutePath() + "/../"
                + ConfigPathUtil.getRelativePath(ConfigPathUtil.getConfigFileName(gamePackageName)));
        String content = CommonUtils.readFile(packed.getAbsolutePath());
        if (content == null) return;
        JsonObject json = gson.fromJson(content, JsonObject.class);
        applyJson(json.getAsJsonObject("config"));
    }

    public static void saveConfig(Context context) {
        JsonObject json = new JsonObject();
        json.addProperty("version", configVersion);
        json.addProperty("official", officialConfig);
        json.addProperty("touchMode", touchMode);
        json.addProperty("enhance", enhanceEnabled);
        Map<String, BtnParams> btns = new LinkedHashMap<>();
        for (Map.Entry<Btn, BtnParams> e : btnConfigs.entrySet()) btns.put(e.getKey().getName(), e.getValue());
        json.add("btns", gson.toJsonTree(btns));
        json.add("mixes", gson.toJsonTree(mixConfigCache));
        File file = ConfigPathUtil.getConfigFile(context, false);
        CommonUtils.writeFile(gson.toJson(json), file.getAbsolutePath());
        loadedStamp = file.lastModified();
        changed = false;
    }

    public static void loadConfig(Context context) {
        btnConfigs.clear();
        mixConfigCache.clear();
        touchMode = -1;
        enhanceEnabled = false;
        configVersion = 0;
        officialConfig = false;
        File file = ConfigPathUtil.getConfigFile(context, false);
        String content = CommonUtils.readFile(file.getAbsolutePath());
        loadedStamp = file.lastModified();
        changed = false;
        if (content == null || content.isEmpty()) return;
        try {
            applyJson(gson.fromJson(content, JsonObject.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void applyJson(JsonObject json) {
        if (json == null) return;
        if (json.has("version")) configVersion = json.get("version").getAsInt();
        if (json.has("official")) officialConfig = json.get("official").getAsBoolean();
        if (json.has("touchMode")) touchMode = json.get("touchMode").getAsInt();
        if (json.has("enhance")) enhanceEnabled = json.get("enhance").getAsBoolean();
        Map<String, BtnParams> btns = gson.fromJson(json.get("btns"), new TypeToken<LinkedHashMap<String, BtnParams>>() {}.getType());
        if (btns != null) {
            for (Map.Entry<String, BtnParams> e : btns.entrySet()) btnConfigs.put(Btn.valueOf(e.getKey()), e.getValue());
        }
        Map<String, BtnParams> mixes = gson.fromJson(json.get("mixes"), new TypeToken<LinkedHashMap<String, BtnParams>>() {}.getType());
        if (mixes != null) mixConfigCache.putAll(mixes);
    }

    /** Sets the layout from a saved plan's content; an empty content clears it. */
    public static void setConfigContent(Context context, String content) {
        btnConfigs.clear();
        mixConfigCache.clear();
        if (content != null && !content.isEmpty()) applyJson(gson.fromJson(content, JsonObject.class));
    }

    /** Hands the saved layout to the injector. */
    public static void syncConfig(Context context, boolean force) {
        com.xj.mapping.utils.inject.EventInjectUtil.loadKeyMapping(context);
    }

    public static void clearConfig() {
        btnConfigs.clear();
        mixConfigCache.clear();
        changed = true;
    }

    public static boolean isConfigEmpty() {
        return btnConfigs.isEmpty() && mixConfigCache.isEmpty();
    }

    public static boolean isOfficialConfig() {
        return officialConfig;
    }

    public static int getConfigVersion() {
        return configVersion;
    }

    public static void setChanged(boolean value) {
        changed = value;
    }

    public static boolean isChanged() {
        return changed;
    }

    public static int getTouchMode() {
        return touchMode;
    }

    public static void setTouchMode(int mode) {
        touchMode = mode;
    }

    public static boolean isEnhanceEnabled() {
        return enhanceEnabled;
    }

    public static void setEnhanceEnabled(boolean enabled) {
        enhanceEnabled = enabled;
    }

    // ---- buttons ----

    public static Map getBtnConfigs() {
        return btnConfigs;
    }

    public static Map getMixConfigs() {
        return mixConfigCache;
    }

    public static void addBtn(Btn btn) {
        if (btn.getIndex() == 100) {
            if (!mixConfigCache.containsKey(btn.getName())) mixConfigCache.put(btn.getName(), new BtnParams());
        } else if (!btnConfigs.containsKey(btn)) {
            btnConfigs.put(btn, new BtnParams());
        }
        changed = true;
    }

    public static boolean canAddMixBtn(String mixName) {
        return !mixConfigCache.containsKey(mixName);
    }

    /** A new mix button is placed in the middle of the screen. */
    public static void addMixBtn(String mixName) {
        BtnParams params = new BtnParams();
        params.setScreenX(getScreenWidth() / 2);
        params.setScreenY(getScreenHeight() / 2);
        params.setX(getScreenWidth() / 2);
        params.setY(getScreenHeight() / 2);
        params.setR(48);
        mixConfigCache.put(mixName, params);
    }

    /** True when the button is already part of a mix button. */
    public static boolean isMixConflict(Btn btn) {
        for (String name : mixConfigCache.keySet()) {
            for (Btn b : Btn.getMixBtn(name).getCombination()) {
                if (b.equals(btn)) return true;
            }
        }
        return false;
    }

    public static void removeBtnConfig(Btn btn) {
        if (btn == null) return;
        if (btn.getIndex() == 100) mixConfigCache.remove(btn.getName());
        else btnConfigs.remove(btn);
    }

    public static void copyBtnConfig(Btn from, Btn to) {
        BtnParams params = find(from);
        if (params == null || to == null) return;
        if (to.getIndex() == 100) mixConfigCache.put(to.getName(), params.copy());
        else btnConfigs.put(to, params.copy());
    }

    private static BtnParams find(Btn btn) {
        if (btn == null) return null;
        return btn.getIndex() == 100 ? mixConfigCache.get(btn.getName()) : btnConfigs.get(btn);
    }

    private static BtnParams params(Btn btn) {
        BtnParams params = find(btn);
        if (params == null) {
            params = new BtnParams();
            if (btn.getIndex() == 100) mixConfigCache.put(btn.getName(), params);
            else btnConfigs.put(btn, params);
        }
        return params;
    }

    private static int intValue(Btn btn, String key, int def) {
        BtnParams params = find(btn);
        String value = params == null ? null : params.getValue(key);
        if (value == null) return def;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void setValue(Btn btn, String key, Object value) {
        params(btn).setValue(key, String.valueOf(value));
        changed = true;
    }

    public static void setBtnX(Btn btn, int x) { params(btn).setX(x); }
    public static void setBtnY(Btn btn, int y) { params(btn).setY(y); }
    public static void setBtnRadius(Btn btn, int r) { params(btn).setR(r); }
    public static int getBtnRadius(Btn btn) { BtnParams p = find(btn); return p == null ? -1 : p.getR(); }
    public static void setScreenX(Btn btn, int x) { params(btn).setScreenX(x); }
    public static void setScreenY(Btn btn, int y) { params(btn).setScreenY(y); }
    public static int getScreenX(Btn btn) { BtnParams p = find(btn); return p == null ? -1 : p.getScreenX(); }
    public static int getScreenY(Btn btn) { BtnParams p = find(btn); return p == null ? -1 : p.getScreenY(); }
    public static void setSeparateScreenX(Btn btn, int x) { params(btn).setSeparateScreenX(x); }
    public static void setSeparateScreenY(Btn btn, int y) { params(btn).setSeparateScreenY(y); }
    public static int getSeparateScreenX(Btn btn) { BtnParams p = find(btn); return p == null ? -1 : p.getSeparateScreenX(); }
    public static int getSeparateScreenY(Btn btn) { BtnParams p = find(btn); return p == null ? -1 : p.getSeparateScreenY(); }

    public static int getMode(Btn btn) { BtnParams p = find(btn); return p == null ? 0 : p.getMode(); }

    public static void setMode(Btn btn, int mode) {
        params(btn).setMode(mode);
        changed = true;
    }

    public static void setTouchType(Btn btn, int type) { params(btn).setTouchType(type); }

    /** Button type 7 is the mode-7 (split) button; the flags are kept with it. */
    public static int getButtonType(Btn btn) { return btn == null ? 0 : getMode(btn); }
    public static int getButtonFlags(Btn btn) { return btn == null ? 0 : intValue(btn, "flags", 0); }

    public static void setExtraFlag(Btn btn, String flag) { setValue(btn, "extraFlag", flag); }
    public static void setSpeed(Btn btn, int speed) { setValue(btn, "speed", speed); }
    public static int getRange(Btn btn) { return intValue(btn, "range", 10); }
    public static int getReboundDeadZone(Btn btn) { return intValue(btn, "reboundDeadZone", 0); }

    public static String getGesture(Btn btn) {
        BtnParams p = find(btn);
        String gesture = p == null ? null : p.getValue("gesture");
        return gesture == null ? "" : gesture;
    }

    public static String getRockerPoints(Btn btn) {
        BtnParams p = find(btn);
        String points = p == null ? null : p.getValue("rockerPoints");
        return points == null ? "" : points;
    }

    public static void setRockerPoints(Btn btn, String points) { setValue(btn, "rockerPoints", points); }

    // slide mode (13)
    public static void setSlideLoop(Btn btn, int loop) { setValue(btn, "slideLoop", loop); }
    public static int getSlideLoop(Btn btn) { return intValue(btn, "slideLoop", 0); }
    public static void setSlideDirection(Btn btn, int direction) { setValue(btn, "slideDirection", direction); }
    public static int getSlideDirection(Btn btn) { return intValue(btn, "slideDirection", 0); }
    public static void setSlideF(Btn btn, int f) { setValue(btn, "slideF", f); }
    public static int getSlideF(Btn btn) { return intValue(btn, "slideF", 15); }
    public static void setSlideL(Btn btn, int l) { setValue(btn, "slideL", l); }
    public static int getSlideL(Btn btn) { return intValue(btn, "slideL", 30); }

    // joystick slide settings
    public static void setBtnStepX(Btn btn, int step) { setValue(btn, "stepX", step); }
    public static int getBtnStepX(Btn btn) { return btn == null ? 30 : intValue(btn, "stepX", 30); }
    public static void setBtnStepY(Btn btn, int step) { setValue(btn, "stepY", step); }
    public static int getBtnStepY(Btn btn) { return btn == null ? 30 : intValue(btn, "stepY", 30); }
    public static void setBtnTimeInterval(Btn btn, int interval) { setValue(btn, "timeInterval", interval); }
    public static int getBtnTimeInterval(Btn btn) { return btn == null ? 25 : intValue(btn, "timeInterval", 25); }
    public static void setBtnReverse(Btn btn, String reverse) { setValue(btn, "reverse", reverse); }

    public static boolean getBtnReverse(Btn btn) {
        BtnParams p = find(btn);
        return p != null && "true".equals(p.getValue("reverse"));
    }

    /**
     * Keyboard keys the editor takes for a controller button: with toGamepad, W/A/S/D become the
     * d-pad; other codes stay as they are.
     */
    public static int convertKeyCode(int keyCode, boolean toGamepad) {
        if (!toGamepad) return keyCode;
        switch (keyCode) {
            case KeyEvent.KEYCODE_W: return KeyEvent.KEYCODE_DPAD_UP;
            case KeyEvent.KEYCODE_S: return KeyEvent.KEYCODE_DPAD_DOWN;
            case KeyEvent.KEYCODE_A: return KeyEvent.KEYCODE_DPAD_LEFT;
            case KeyEvent.KEYCODE_D: return KeyEvent.KEYCODE_DPAD_RIGHT;
            default: return keyCode;
        }
    }
}
