/*
 * Fetches the current user's remaining time from the server and exposes it as a Long. Call
 * fetchExpireTime, then observe expireTime.
 */
package com.xj.landscape.launcher.ui.usercenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drake.net.Post
import com.drake.net.utils.withIO
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.UserExpireInEntity
import kotlinx.coroutines.launch

class UserViewModel : BaseViewModel() {
    private val _expireTime = MutableLiveData<Long>()
    val expireTime: LiveData<Long>
        get() = _expireTime

    fun fetchExpireTime() {
        viewModelScope.launch {
            val result = withIO {
                Post<UserExpireInEntity>("cloud/game/check_user_timer") {
                    json("token" to UserManager.getToken())
                }.await()
            }
            // postValue hands the result to observers on the main thread. expireIn is converted
            // with toLong before posting.
            _expireTime.postValue(result.expireIn.toLong())
        }
    }
}
