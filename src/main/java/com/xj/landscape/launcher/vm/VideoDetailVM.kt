/*
 * Calls the repository's likeOrUnLikeVideo with pageSize == 1 as a flag and pageNum unchanged. Its
 * callback is empty, so nothing is kept.
 */
package com.xj.landscape.launcher.vm

import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.landscape.launcher.data.repository.VideoDetailRepository

class VideoDetailVM : BaseViewModel() {
    private val repository = VideoDetailRepository(this)

    fun loadVideoDetail(pageSize:Int,pageNum:Int) {
        repository.likeOrUnLikeVideo({
        }, pageSize == 1, pageNum)
    }
}
