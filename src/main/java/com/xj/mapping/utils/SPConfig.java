package com.xj.mapping.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The key mapping's own preferences. */
public class SPConfig {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("mapping_config", Context.MODE_PRIVATE);
    }
}
