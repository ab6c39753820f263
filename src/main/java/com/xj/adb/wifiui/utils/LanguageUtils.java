/*
 * Reads the highest-priority locale, entry 0 of the configuration's locale list. The context comes
 * from XjaInjectControlKt, or from a given context or configuration.
 */
package com.xj.adb.wifiui.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.xj.adb.wifiui.XjaInjectControlKt;

import java.util.Locale;

public class LanguageUtils {
    public static Locale getCurrentLocale() {
        return getLocaleFromContext(XjaInjectControlKt.getContext());
    }

    public static Locale getLocaleFromContext(Context context) {
        return getLocaleFromConfiguration(context.getResources().getConfiguration());
    }

    public static Locale getLocaleFromConfiguration(Configuration configuration) {
        // getLocales requires API 24; the list holds at least one entry.
        return configuration.getLocales().get(0);
    }
}
