package com.xj.landscape.launcher.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.VideoTagListEntity

/**
 * 高光视频打标签：按关键字查找可关联的游戏
 */
class HightlightsVM : BaseViewModel() {
    private val tagList = MutableLiveData<List<VideoTagListEntity>>()

    fun getTagList(): LiveData<List<VideoTagListEntity>> = tagList

    /** Games whose name matches the keyword (POST /uc/game/videoTagList). */
    fun setSearchKeyword(keyword: String) {
        scopeNetLife {
            tagList.value = Post<List<VideoTagListEntity>>("/uc/game/videoTagList") {
                json(mapOf("keyword" to keyword, "token" to UserManager.getToken()))
            }.await()
        }
    }
}
