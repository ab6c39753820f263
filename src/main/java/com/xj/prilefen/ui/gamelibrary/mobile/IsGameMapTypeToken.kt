/*
 * Gives Gson the full Map<String, Int> type, whose type arguments erasure would otherwise drop.
 */
package com.xj.prilefen.ui.gamelibrary.mobile

import com.google.gson.reflect.TypeToken

class IsGameMapTypeToken : TypeToken<Map<String, Int>>()
