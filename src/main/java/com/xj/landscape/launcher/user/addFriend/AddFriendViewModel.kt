package com.xj.landscape.launcher.user.addFriend

import android.content.Context
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.FriendEntity
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.repository.MainMenuRepository
import com.xj.landscape.launcher.data.repository.getRecommendContentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 添加好友：通讯录推荐、按关键字搜索用户、发送添加请求
 */
class AddFriendViewModel : BaseViewModel() {

    val recommendList = MutableLiveData<List<FriendEntity>>()

    val searchResults = MutableLiveData<List<FriendEntity>>()

    private val repository = MainMenuRepository(this)

    /** Users the server knows from the phone numbers in the address book (READ_CONTACTS). */
    fun requestRecommendList(context: Context) {
        scopeNetLife {
            val phones = withContext(Dispatchers.IO) { readPhoneNumbers(context) }
            getRecommendContentList({ recommendList.value = it }, phones.joinToString(","))
        }
    }

    /** Users whose name or id matches the keyword (POST social/searchUser). */
    fun search(keyword: String) {
        scopeNetLife {
            searchResults.value = Post<List<FriendEntity>>("social/searchUser") {
                json(mapOf("keyword" to keyword, "token" to UserManager.getToken()))
            }.await()
        }
    }

    fun addFriend(uid: String) {
        repository.addFriend(uid) {}
    }

    private fun readPhoneNumbers(context: Context): List<String> {
        val numbers = mutableListOf<String>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                cursor.getString(0)?.let { numbers.add(it) }
            }
        }
        return numbers
    }
}
