// Stand-in for the analytics (Umeng) SDK behind IUmengService: nothing is sent anywhere; the
// calls are written to the app log.
package com.xj.umeng

import android.content.Context
import com.xj.common.service.IUmengService
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA

class UmengServiceImpl : IUmengService {
    override fun init(context: Context) {
        LogA.logInfo("UmengService", "analytics ready for ${context.packageName}")
    }

    override fun onUserLogin(context: Context) {
        LogA.logInfo("UmengService", "user signed in: uid=${UserManager.uid}")
    }
}
