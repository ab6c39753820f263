/*
 * Holds room-screen state: a member list, several private mutable streams exposed read-only as
 * LiveData, and two one-time tip pop-ups. Each tip checks a boolean flag in the "room_page_key"
 * preferences and writes it only after launching its pop-up, so a tip is not shown again once it
 * has opened. bindActivity must run first, because the tips need a live Activity. loadMembers
 * subscribes to the repository's member stream, replaces roomMembers on each emission and signals
 * when the count changes. Team volume is written to the static RoomActivity.teamVolume, which
 * RoomVoiceSettingView reads when it is created.
 */
package com.xj.landscape.launcher.ui.room

import android.app.Activity
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.SPUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.landscape.launcher.data.repository.MainMenuRepository
import com.xj.landscape.launcher.data.repository.memberChangeStreamKit
import java.lang.ref.WeakReference

/**
 * 房间页ViewModel
 */
class RoomViewModel : BaseViewModel() {

    // 房间成员列表
    val roomMembers: MutableList<Any> = mutableListOf()
    /**
     * The repository is built with this ViewModel as its argument.
     */
    val repository: MainMenuRepository = MainMenuRepository(this)

    /**
     * Exposed as muteLiveData; it starts at false and is set by postMuted.
     */
    private val _mPostState = UnPeekLiveData(false)

    private val _mTipsLiveData = UnPeekLiveData<Any>()

    private val _mCloseLiveData = UnPeekLiveData<Boolean>()

    /**
     * Exposed as stateLiveData.
     */
    private val _mfeistoolageLiveData = UnPeekLiveData<Boolean>()

    private val _mConfirmLiveData = UnPeekLiveData(false)

    /**
     * Exposed as volumeLiveData and fed by both postVolume and postVolumeLevel.
     */
    private val _mVolumeLiveData = UnPeekLiveData(0)

    /**
     * Exposed as memberCountLiveData; loadMembers posts 1 to it whenever the member count changes.
     */
    private val _mFriendLiveData = UnPeekLiveData(0)

    /**
     * Exposed as micVolumeLiveData and fed by onMicVolumeReceived.
     */
    private val _mMembeLiveData = UnPeekLiveData(0)

    /**
     * Exposed as teamVolumeLiveData.
     */
    private val _mTypoggingemoLiveData = UnPeekLiveData(0)

    /**
     * Exposed as eventLiveData.
     */
    private val mGetStateLiveData = UnPeekLiveData<Boolean>()

    // 状态追踪
    var isActive = false
    var isShowing = false
    /**
     * Set to true by dismiss before onClose runs.
     */
    var isDismissed = false

    fun onStart() { /* 空实现 */
    }
    fun onResume() { /* 空实现 */
    }
    fun onInit() { /* 空实现 */
    }
    fun onRoomExit() { /* 空实现 */
    }
    fun onEnter() { /* 空实现 */
    }
    fun toggleLock() { /* 空实现 */
    }
    fun postMicVolume(uid: Int) { /* 空实现 */
    }
    fun showMuteTips() {
        if (SPUtils.getInstance(roomPageKey).getBoolean(muteTipsShownKey,false))return
        // If no Activity is bound or it has been collected, nothing is shown and the flag stays
        // unset, so a later call tries again.
        _mActivity?.get()?.let {
        ActivityBlurBgUtils.startActivityWithBlur(it, MuteTipsPopActivity::class.java)
        SPUtils.getInstance(roomPageKey).put(muteTipsShownKey,true)
        }
    }
    /**
     * A weak reference lets the Activity be collected while this ViewModel still exists.
     */
    var _mActivity:WeakReference<Activity>?=null
    fun bindActivity(context: Activity) {
       _mActivity= WeakReference(context)
    }



    companion object {
        @JvmField
        var teamBackEnabled: Boolean = true
    }
    private val roomPageKey = "room_page_key"
    private val muteTipsShownKey = "mute_t_i_s"
    private val gameTipsShownKey = "game_r_t_i_s"
    /**
     * Follows the same pattern as showMuteTips but uses its own key, so each tip is tracked
     * separately.
     */
    fun showGameTipsIfNeeded() {
        if (SPUtils.getInstance(roomPageKey).getBoolean(gameTipsShownKey,false))return
        _mActivity?.get()?.let {
            ActivityBlurBgUtils.startActivityWithBlur(it, RoomTipsPopActivity::class.java)
            SPUtils.getInstance(roomPageKey).put(gameTipsShownKey,true)
        }
    }

    var lastGroupId: String = ""

    fun tryJoinGroup() {
    }

    var selectedGroupId: String = ""
    fun joinGroup(groupId: String, force: Boolean = false) { /* 空实现 */
    }
    val allSuperList: MutableList<Pair<Int, Int>> = mutableListOf()
    val cachedItems: MutableList<Any> = mutableListOf()

    private val delayMillis500 = 500
    fun onClose() { /* 空实现 */
    }
    fun onMicVolumeReceived(volume: Int) {
        // postValue hands the value to the main thread, so this may be called from a background
        // thread.
        _mMembeLiveData.postValue(volume)
    }
    fun loadMembers() {
        repository.memberChangeStreamKit { members ->
            val sizeChange = roomMembers.size != members.size
            roomMembers.clear()
            roomMembers.addAll(members)
            if (sizeChange) _mFriendLiveData.postValue(1) // 人数有增减时通知刷新
        }
    }
    fun refresh() { loadMembers() }
    fun updateConfirmState() {
        // A null value counts as idle, because only an exact true selects the active state.
        if (confirmLiveData.value != true) showIdleState()
        else showActiveState()
    }
    /**
     * Returns the mutable list itself, not a copy, so later changes to allSuperList show through.
     */
    fun getMenuItems(): List<Pair<Int, Int>> = allSuperList
    val cachedTables: MutableList<Any> = mutableListOf()
    fun dismiss() {
        isDismissed = true
        onClose()
    }

    fun postMuted(muted: Boolean) {
        _mPostState.postValue(muted)
    }

    fun postVolume(volume: Int) {
        // This shares a stream with postVolumeLevel, so observers cannot tell the two sources
        // apart.
        _mVolumeLiveData.postValue(volume)
    }

    fun postVolumeLevel(level: Int) {
        _mVolumeLiveData.postValue(level)
    }

    /** 空闲状态 */
    fun showIdleState() {
    }
    /** 频道加入成功状态 */
    fun showActiveState() {
    }
    fun sendTeamVolume(reportedVolume: Int) {
        // Writes the static RoomActivity.teamVolume directly instead of posting to a LiveData.
        RoomActivity.teamVolume = reportedVolume
    }

    /**
     * Read-only views of the private streams above; the names differ from the backing fields.
     */
    val muteLiveData: LiveData<Boolean> get() = _mPostState
    val eventLiveData: LiveData<Boolean> get() = mGetStateLiveData
    val volumeLiveData: LiveData<Int> get() = _mVolumeLiveData
    val memberCountLiveData: LiveData<Int> get() = _mFriendLiveData
    val tipsLiveData: LiveData<Any> get() = _mTipsLiveData
    val closeLiveData: LiveData<Boolean> get() = _mCloseLiveData
    val stateLiveData: LiveData<Boolean> get() = _mfeistoolageLiveData
    val micVolumeLiveData: LiveData<Int> get() = _mMembeLiveData
    val confirmLiveData: LiveData<Boolean> get() {
        return _mConfirmLiveData
    }
    val teamVolumeLiveData: LiveData<Int> get() = _mTypoggingemoLiveData


}
