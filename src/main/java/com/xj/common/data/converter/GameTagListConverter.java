/*
 * Converts a list of GameTagEntity to JSON text and back with the inherited Gson. Null or empty
 * text reads back as an immutable empty list, never null.
 */
package com.xj.common.data.converter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.xj.common.data.model.GameTagEntity;

import java.util.Collections;
import java.util.List;

public class GameTagListConverter extends BaseConverter {

    public String toJson(List<GameTagEntity> list) {
        return gson.toJson(list);
    }

    public List<GameTagEntity> fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return Collections.emptyList();
        }
        return gson.fromJson(json, new TypeToken<List<GameTagEntity>>() {
        }.getType());
    }
}
