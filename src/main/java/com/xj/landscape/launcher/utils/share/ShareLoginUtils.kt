/*
 * Keeps one lazily created ShareLoginUtils per process, which remembers the Context that
 * register() hands to init(). setActivity() only resets a private state counter and returns the
 * same instance for chaining, and handleActivityResult() does nothing.
 */
package com.xj.landscape.launcher.utils.share

import android.app.Activity
import android.content.Context
import android.content.Intent

//三方登陆接口工具类
class ShareLoginUtils private constructor() {

    interface OnQqCallBackListener {}

    private var state: Int = 0

    private var context: Context? = null

    fun register(context: Context) {
        val wxAppId = "YOUR_WX_APP_ID"
        val  qqAppId = "YOUR_QQ_APP_ID"
        // init() stores only the context; neither id is kept.
        init(context, wxAppId, qqAppId)
    }

    private fun init(context: Context, wxAppId: String?, qqAppId: String?) {
        this.context = context
    }


    fun setActivity(activity: Activity, code: Int): ShareLoginUtils {
        state = 0
        return this
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent)
    {

    }

    companion object {

        private var instance: ShareLoginUtils? = null

        /**
         * The !! never throws, because getOrCreateInstance() always assigns an instance before
         * returning it.
         */
        fun requireInstance(): ShareLoginUtils = getOrCreateInstance()!!

        fun getOrCreateInstance(): ShareLoginUtils? {
            if (instance == null) {
                instance = ShareLoginUtils()
            }
            return instance
        }
    }

}
