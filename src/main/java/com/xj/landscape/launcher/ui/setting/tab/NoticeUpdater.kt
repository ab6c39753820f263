package com.xj.landscape.launcher.ui.setting.tab

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.vo.SettingItemVo
import kotlinx.coroutines.CoroutineScope

//更新通知信息到服务器并修改本地设置
class NoticeUpdater(private val fragment: NotificationSettingFragment,private val position: Int) {

    private fun BodyRequest.body() {
        val param = HashMap<String, Any?>()
            // Sent as a string; the local copy below keeps the unconverted value.
            param["allow_sms_notice"] = (fragment.mSettingItems[position] as SettingItemVo).checkModel.toString()
        param["token"] = UserManager.token
        json(param)
    }

    suspend fun CoroutineScope.update() {
        Post<String>("/uc/user/updateUserNotice") {
            body()
        }.await()
        // Runs only after await() returns, so a failed request leaves the local setting unchanged.
        UserManager.allow_sms_notice = (fragment.mSettingItems[position] as SettingItemVo).checkModel
    }
}
