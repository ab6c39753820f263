package com.xj.landscape.launcher.vm

import android.app.Activity
import android.provider.ContactsContract
import androidx.lifecycle.scopeNetLife
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.FriendEntity
import com.xj.common.user.UserInfo
import com.xj.landscape.launcher.data.model.entity.OfficialRoomEntity
import com.xj.landscape.launcher.data.model.entity.UserTeamEntity
import com.xj.landscape.launcher.data.repository.MainMenuRepository
import com.xj.landscape.launcher.data.repository.createUserTeam
import com.xj.landscape.launcher.data.repository.getActiveTeamList
import com.xj.landscape.launcher.data.repository.getApplyFriendList
import com.xj.landscape.launcher.data.repository.getFriendList
import com.xj.landscape.launcher.data.repository.getOfficeRoomList
import com.xj.landscape.launcher.data.repository.getRecommendContentList
import com.xj.landscape.launcher.data.repository.inviteUserJoinTeam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 社交菜单：好友申请、好友、官方房间、活跃队伍、通讯录推荐，以及建队/邀请/加好友等操作的结果
 */
class MainMenuVM : BaseViewModel() {
    private val repository = MainMenuRepository(this)

    /** 好友申请列表 */
    val menuList = UnPeekLiveData<List<UserInfo>>()
    /** 官方房间列表 */
    val friendInfo = UnPeekLiveData<List<OfficialRoomEntity>>()
    val friendList = UnPeekLiveData<List<FriendEntity>>()
    /** 活跃队伍 */
    val friendSummaries = UnPeekLiveData<List<UserTeamEntity>>()
    /** 通讯录推荐 */
    val sortedMenuList = UnPeekLiveData<List<FriendEntity>>()
    /** 新建队伍的 groupId / channelId */
    val statusMap = UnPeekLiveData<HashMap<String, String>>()
    /** 邀请好友入队后的 groupId / channelId */
    val userMap = UnPeekLiveData<HashMap<String, String>>()
    /** 拒绝好友申请完成 */
    val unreadCount = UnPeekLiveData<Int?>()
    /** 取消推荐完成 */
    val remark = UnPeekLiveData<String?>()
    /** 添加好友完成 */
    val avatarUrl = UnPeekLiveData<String?>()

    fun loadMenuList() {
        scopeNetLife {
            getApplyFriendList { menuList.value = it }
            getOfficeRoomList { friendInfo.value = it }
            getActiveTeamList { friendSummaries.value = it }
        }
    }

    fun loadFriendList() {
        scopeNetLife { getFriendList { friendList.value = it } }
    }

    fun loadStatusMap() {
        scopeNetLife { repository.createUserTeam { map: HashMap<String, String> -> statusMap.value = map } }
    }

    fun loadUserMap(uid: String) {
        scopeNetLife { inviteUserJoinTeam(uid) { userMap.value = it } }
    }

    /** 拒绝好友申请 */
    fun loadUnreadCount(uid: String) {
        repository.cancelApplyFriend(uid.toInt()) { unreadCount.value = uid.toInt() }
    }

    /** 不再推荐此人 */
    fun loadRemark(uid: String) {
        repository.cancelAdviseContentList(uid) { remark.value = it }
    }

    fun addFriend(uid: String) {
        repository.addFriend(uid) { avatarUrl.value = it }
    }

    /** 同意好友申请 */
    fun markFriendRead(uid: String) {
        repository.addFriend(uid) { unreadCount.value = uid.toInt() }
    }

    /** 通讯录上传后取推荐好友 */
    fun uploadContacts(activity: Activity) {
        scopeNetLife {
            val phones = withContext(Dispatchers.IO) {
                val numbers = mutableListOf<String>()
                activity.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null
                )?.use { cursor ->
                    while (cursor.moveToNext()) cursor.getString(0)?.let { numbers.add(it) }
                }
                numbers
            }
            getRecommendContentList({ sortedMenuList.value = it }, phones.joinToString(","))
        }
    }

    /** 推荐列表变化后重新取推荐 */
    fun sendInvite(activity: Activity) {
        uploadContacts(activity)
    }
}
