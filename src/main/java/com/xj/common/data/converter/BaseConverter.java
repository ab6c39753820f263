/*
 * Base for JSON list converters; each instance owns one Gson object.
 */
package com.xj.common.data.converter;

import com.google.gson.Gson;

public class BaseConverter {
    public Gson gson = new Gson();
}
