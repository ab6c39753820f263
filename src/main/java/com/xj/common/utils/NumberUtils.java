/*
 * Shortens counts for display. Chinese uses a ten-thousand unit, and other languages use thousands
 * and millions, formatted through string resources with one decimal place. Values that do not
 * exceed a unit are returned as plain digits.
 */
package com.xj.common.utils;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.Utils;
import com.xj.common.R;

public class NumberUtils {
    public static final String TAG = "NumberUtils";


    public static String formatFloat(float value) {
        // The cast truncates toward zero, so 12.9f is formatted as 12.
        return formatCount((long) value);
    }


    public static String formatInt(int value) {
        return formatCount((long) value);
    }




    /**
     * 中文按“万”显示，其他语言按千/百万显示
     */
    public static String formatCount(long count) {

        // Matches when the language code ends with "zh". Example: 25000 gives tmp 2.5 and uses the
        // ten-thousand resource with "2.5". Exactly 10000 gives tmp 1, which is not above 1, so it
        // prints "10000".
        if(LanguageUtils.getAppContextLanguage().getLanguage().endsWith("zh")){
            LogA.INSTANCE.logInfo(TAG,"中文");
            float tmp = (float) count / 10000;
            if (tmp > 1) {
                return Utils.getApp().getString(R.string.comm_num_unit_wan, com.blankj.utilcode.util.NumberUtils.format(tmp, 1));
            }
        }else{
            LogA.INSTANCE.logInfo(TAG,"非中文");

            float tmp = (float) count / 1000;

            // 2,500,000 gives tmp 2500 and the million resource with "2.5". Exactly 1,000,000
            // gives tmp 1000 and falls through to the kilo resource with "1000".
            if (tmp > 1000) {
                return Utils.getApp().getString(R.string.comm_num_unit_million, com.blankj.utilcode.util.NumberUtils.format(tmp/1000, 1));

            }

            if (tmp > 1) {
                return Utils.getApp().getString(R.string.comm_num_unit_kilo, com.blankj.utilcode.util.NumberUtils.format(tmp, 1));
            }
        }

        // Also reached for zero and negative counts, since tmp is then never above 1.
        return String.valueOf(count);
    }
}
