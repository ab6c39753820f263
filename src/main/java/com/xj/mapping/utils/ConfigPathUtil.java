package com.xj.mapping.utils;

import android.content.Context;

import java.io.File;

/** Where the key layouts live: one JSON file a game, under the app's data folder. */
public class ConfigPathUtil {
    public static String getConfigFileName(String gamePkg) {
        return (gamePkg == null || gamePkg.isEmpty() ? "default" : gamePkg) + "_keymap";
    }

    /** The layout file's path relative to the app's data folder. */
    public static String getRelativePath(String fileName) {
        return "keymap/" + fileName + ".json";
    }

    /** The layout file of the game in front; the template one with template set. */
    public static File getConfigFile(Context context, boolean template) {
        String name = ConfigUtil.getConfigFileName() + (template ? "_template" : "");
        return new File(context.getFilesDir().getParentFile(), getRelativePath(name));
    }

    public static String getConfigPath(Context context, boolean template) {
        return getConfigFile(context, template).getAbsolutePath();
    }
}
