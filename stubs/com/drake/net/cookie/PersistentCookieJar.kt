// Stand-in for PersistentCookieJar of the Net library (com.drake.net.cookie): a CookieJar that
// keeps the cookies of each host in SharedPreferences, so they survive a restart; expired ones
// are dropped.
package com.drake.net.cookie

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(
    context: Context,
    name: String = "net_cookies"
) : CookieJar {

    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val kept = load(url).filter { old -> cookies.none { it.name == old.name && it.path == old.path } }
        store(url, kept + cookies)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> = load(url).filter { it.matches(url) }

    private fun load(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val saved = prefs.getStringSet(url.host, null).orEmpty().mapNotNull { Cookie.parse(url, it) }
        val live = saved.filter { it.expiresAt > now }
        if (live.size != saved.size) store(url, live)
        return live
    }

    private fun store(url: HttpUrl, cookies: List<Cookie>) {
        val now = System.currentTimeMillis()
        prefs.edit().putStringSet(url.host, cookies.filter { it.expiresAt > now }.map { it.toString() }.toSet()).apply()
    }
}
