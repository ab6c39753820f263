package com.xj.landscape.launcher.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.MainTabEntity
import com.xj.landscape.launcher.data.model.entity.NoticeListEntity
import com.xj.landscape.launcher.data.model.entity.UserExpireInEntity
import com.xj.landscape.launcher.data.model.entity.UserInfoEntity
import com.xj.landscape.launcher.data.repository.NotificationRepository
import com.xj.prilefen.data.bean.GameCircleListEntity

/**
 * 横屏主界面：首页标签、用户信息、云游戏剩余时长与通知
 */
class LandscapeLauncherMainVM : BaseViewModel() {

    val noticeList = MutableLiveData<List<NoticeListEntity>>()

    /** Cloud play time left; null until fetched. */
    val loadingState = MutableLiveData<UserExpireInEntity?>()

    var gameCircleList: List<GameCircleListEntity>? = null

    private val notificationRepository = NotificationRepository(this)

    /** The tabs after the home tab (POST /uc/home/tabList). */
    fun fetchHomeInfo(block: (List<MainTabEntity>) -> Unit) {
        scopeNetLife {
            val tabs = Post<List<MainTabEntity>>("/uc/home/tabList") {
                json(mapOf("token" to UserManager.getToken()))
            }.await()
            block(tabs)
        }
    }

    /**
     * Refreshes the stored profile, then the cloud time left and the notices; block runs once the
     * profile is stored.
     */
    fun fetchUserInfo(block: () -> Unit) {
        scopeNetLife {
            val info = Post<UserInfoEntity>("/uc/user/info") {
                json(mapOf("token" to UserManager.getToken()))
            }.await()
            info.userinfo.run {
                UserManager.updateUserInfo(id, uuid, mobile, nickname, username, token, avatar, bio, email, third_platform ?: "")
            }
            block()
            loadingState.value = Post<UserExpireInEntity>("cloud/game/check_user_timer") {
                json(mapOf("token" to UserManager.getToken()))
            }.await()
        }
        notificationRepository.requestNoticeList { noticeList.value = it }
    }
}
