/*
 * Turns a list of strings into JSON text and back; EmulatorDao_Impl stores its platform column
 * this way. Null or empty text reads as an immutable empty list.
 */
package com.xj.common.data.converter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

public class StringListConverter extends BaseConverter {
    public String toJson(List<String> list) {
        return gson.toJson(list);
    }

    public List<String> fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return Collections.emptyList();
        }
        return gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
