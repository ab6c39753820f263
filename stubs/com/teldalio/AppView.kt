// Stands in for the PC game-streaming client core's app list screen (com.teldalio.AppView), which
// is not in the repo. A host's apps come from the host itself, which cannot be reached here: the
// screen shows the host it was opened for ("Name", "UUID") and the apps last cached for it.
package com.teldalio

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.teldalio.nvstream.http.NvHTTP
import com.teldalio.utils.CacheHelper
import java.io.StringReader

class AppView : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uuid = intent.getStringExtra("UUID") ?: ""
        val cached = CacheHelper.readText(CacheHelper.cacheFile(cacheDir, "applist", uuid))
        val apps = NvHTTP.getAppListByReader(StringReader(cached)).joinToString("\n") { it.appName }
        setContentView(TextView(this).apply { text = (intent.getStringExtra("Name") ?: "") + "\n" + apps })
    }
}
