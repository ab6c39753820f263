/*
 * Drives the launcher menu's social page, which has five RecyclerView sections: friend requests,
 * active teams, rooms, friends and contacts. These sections are filled from MainMenuVM LiveData,
 * while user actions arrive as channel events and become view-model calls or activity launches.
 * Several results loop back into reloads: an unreadCount result clears the selection and reloads
 * the menu and friend lists, and an avatarUrl result reloads the menu list. A team-creation event
 * stores its progress image and button weakly, so that the later statusMap result can reset them
 * before RoomActivity opens with the groupId.
 */
package com.xj.landscape.launcher.ui.menu

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.receiveEvent
import com.drake.channel.receiveEventLive
import com.drake.channel.sendEvent
import com.hjq.permissions.XXPermissions
import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeTextView
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.user.FriendEntity
import com.xj.common.user.UserInfo
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.cancelAnimation
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.MenuActiveRoomAdapter
import com.xj.landscape.launcher.adapter.MenuContentAdapter
import com.xj.landscape.launcher.adapter.MenuFriendListAdapter
import com.xj.landscape.launcher.adapter.MenuFriendRequestListAdapter
import com.xj.landscape.launcher.adapter.MenuRoomListAdapter
import com.xj.landscape.launcher.data.model.entity.OfficialRoomEntity
import com.xj.landscape.launcher.data.model.entity.UserTeamEntity
import com.xj.landscape.launcher.databinding.LlauncherFragmentSocialBinding
import com.xj.landscape.launcher.event.ChangeToRoomListEvent
import com.xj.landscape.launcher.event.RefetchFriendListEvent
import com.xj.landscape.launcher.event.SendAddFriendEvent
import com.xj.landscape.launcher.event.SendCancelAdviseEvent
import com.xj.landscape.launcher.event.SendClickAllRoomEvent
import com.xj.landscape.launcher.event.SendCreateUserTeamEvent
import com.xj.landscape.launcher.event.SendFriendRequestAccess
import com.xj.landscape.launcher.event.SendFriendRequestReject
import com.xj.landscape.launcher.event.SendGetContentListEvent
import com.xj.landscape.launcher.event.SendInviteUserEvent
import com.xj.landscape.launcher.event.SendJumpToRequestFriendList
import com.xj.landscape.launcher.event.SendJumpToUserPage
import com.xj.landscape.launcher.ui.room.RoomActivity
import com.xj.landscape.launcher.vm.MainMenuVM
import java.lang.ref.WeakReference
import java.util.HashMap

class SocialFragment : BaseVmFragment<MainMenuVM, LlauncherFragmentSocialBinding>() {
    private var friendRequestAdapter: MenuFriendRequestListAdapter? = null
    private var activeRoomAdapter: MenuActiveRoomAdapter? = null
    private var roomListAdapter: MenuRoomListAdapter? = null
    private var friendListAdapter: MenuFriendListAdapter? = null
    private var contentAdapter: MenuContentAdapter? = null

    /**
     * Held weakly so the fragment does not keep those views alive. Either reference may be unset
     * or cleared by the time onRoomJumpResult runs, and then that view is skipped.
     */
    private var avatarViewRef: WeakReference<ShapeImageView>? = null
    private var actionTextViewRef: WeakReference<ShapeTextView>? = null

    private var cachedList: MutableList<Any> = mutableListOf()

    /**
     * Position in the friend-request adapter's list from the last SendFriendRequestAccess. -1
     * means none, and onRefreshRequested resets it to -1.
     */
    private var selectedIndex: Int = -1

    private val debounceDelay: Long = 150L

    override fun getBindingVariable(): Int {
        return BR.constantEight
    }

    /** The requests, rooms and active teams, then the friends, are fetched when the page first shows. */
    override fun lazyInit() {
        viewModel.loadMenuList()
        viewModel.loadFriendList()
    }

    override fun initObserver() {
        // Any String sent on the channel, whatever its value, triggers loadStatusMap, the same
        // call a team-creation event makes.
        receiveEvent<String> {
            viewModel.loadStatusMap()
        }
        // Pairings to keep in mind when changing them: friendInfo feeds the room list,
        // friendSummaries feeds the active teams and sortedMenuList feeds the contacts.
        viewModel.menuList.observe(this) { list -> updateFriendRequests(list) }
        viewModel.friendInfo.observe(this) { list -> updateRoomList(list) }
        viewModel.friendList.observe(this) { list -> updateFriendList(list) }
        viewModel.friendSummaries.observe(this) { list -> updateActiveRooms(list) }
        viewModel.sortedMenuList.observe(this) { list -> updateContacts(list) }
        // These four handlers react to action results by launching a room, sending an invite or
        // reloading, rather than filling a list.
        viewModel.statusMap.observe(this) { data -> onRoomJumpResult(data) }
        viewModel.userMap.observe(this) { data -> onInviteSentResult(data) }
        viewModel.unreadCount.observe(this) { data -> onRefreshRequested(data) }
        viewModel.remark.observe(this) { data -> onFriendAddRequested(data) }
        viewModel.avatarUrl.observe(this) { data -> onFriendListChanged(data) }

        receiveEvent<SendCreateUserTeamEvent> { data ->
            viewModel.loadStatusMap()
            // Kept so that onRoomJumpResult can stop the progress animation and restore the button
            // once statusMap changes.
            avatarViewRef = data.ivProgress
            actionTextViewRef = data.btnCreate
        }
        receiveEventLive<SendJumpToUserPage> { data ->
            val bundle = Bundle().apply { putString("uid", data.uid) }
            ActivityBlurBgUtils.startActivityWithBlur(
                requireContext(), MenuUserInfoActivity::class.java, bundle
            )
        }
        receiveEvent<SendJumpToRequestFriendList> {
            // The lambda's cachedList is the request adapter's list, not the field of the same
            // name. The activity opens only when that list has at least one entry, and the list is
            // passed as a Serializable extra.
            friendRequestAdapter?.getFriends()?.takeIf { it.isNotEmpty() }?.let { cachedList ->
                Bundle().apply {
                    putSerializable("key_friend_list", cachedList)
                }.also {
                    ActivityBlurBgUtils.startActivityWithBlur(
                        requireContext(), RequestFriendListActivity::class.java, it
                    )
                }
            }
        }

        receiveEvent<RefetchFriendListEvent> {
            viewModel.loadFriendList()
        }

        // Rejection only calls loadUnreadCount. Any unreadCount value observed above then clears
        // selectedIndex and reloads both lists.
        receiveEvent<SendFriendRequestReject> { data ->
            viewModel.loadUnreadCount(data.uid)
        }
        receiveEventLive<SendCancelAdviseEvent> { data ->
            viewModel.loadRemark(data.uid)
        }
        receiveEvent<SendAddFriendEvent> { data ->
            viewModel.addFriend(data.uid)
        }
        receiveEvent<SendInviteUserEvent> { data ->
            viewModel.loadUserMap(data.uid)
        }
        // The room adapter's list is re-sent as ChangeToRoomListEvent only when it is non-null and
        // non-empty; the next receiver turns it into the dialog.
        receiveEvent<SendClickAllRoomEvent> {
            roomListAdapter?.getRooms().takeIf {
                it != null
            }?.takeIf {
                it.isNotEmpty()
            }?.let { sendEvent(ChangeToRoomListEvent(it)) }
        }
        // The room list opens over whichever activity is on top.
        receiveEvent<ChangeToRoomListEvent> { GameRoomListDialog(ActivityUtils.getTopActivity(), it.rooms.filterIsInstance<OfficialRoomEntity>()).show() }

        // requestId is used as a position in the adapter's list. getOrNull makes any out-of-range
        // value, such as -1 or one past the end, send nothing.
        receiveEventLive<SendFriendRequestAccess> { access ->
            selectedIndex = access.requestId
            friendRequestAdapter?.getFriends()?.getOrNull(selectedIndex)?.let {
                viewModel.markFriendRead(it.uid.toString()) // 收到 UID 后请求接口
            }
        }

        receiveEvent<SendGetContentListEvent> {
            // The READ_CONTACTS result is handled by FriendPermissionCallback, which is given
            // this fragment.
            XXPermissions.with(this@SocialFragment).permission(Manifest.permission.READ_CONTACTS)
                .request(FriendPermissionCallback(this@SocialFragment))
        }
    }

    override fun onViewInit(savedInstanceState: Bundle?) {
        val context = requireContext()
        friendRequestAdapter = MenuFriendRequestListAdapter(context, 1)
        activeRoomAdapter = MenuActiveRoomAdapter()
        roomListAdapter = MenuRoomListAdapter(context)
        friendListAdapter = MenuFriendListAdapter()
        contentAdapter = MenuContentAdapter()
        // Three adapters hold their lists in lateinit fields, so each starts from its section's
        // empty state before a RecyclerView queries it.
        updateActiveRooms(emptyList())
        // With empty input, updateFriendList still gives the adapter one item (the isFirst entry)
        // and updateContacts gives one showRefresh entry. updateActiveRooms gives an empty list
        // and hides clActive.
        updateFriendList(emptyList())
        updateContacts(emptyList())
        // Each section gets its own vertical LinearLayoutManager, and its adapter is attached only
        // after the seeding calls above.
        binding.rvApplyFriend.layoutManager = LinearLayoutManager(context)
        binding.rvApplyFriend.adapter = friendRequestAdapter
        binding.rvActive.layoutManager = LinearLayoutManager(context)
        binding.rvActive.adapter = activeRoomAdapter
        binding.rvRoom.layoutManager = LinearLayoutManager(context)
        binding.rvRoom.adapter = roomListAdapter
        binding.rvFriend.layoutManager = LinearLayoutManager(context)
        binding.rvFriend.adapter = friendListAdapter
        binding.rvContacts.layoutManager = LinearLayoutManager(context)
        binding.rvContacts.adapter = contentAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.llauncher_fragment_social
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs on every statusMap value, including one caused by a bare String event, so it resets
     * whichever views were last stored. A missing groupId becomes an empty string through orEmpty.
     */
    private fun onRoomJumpResult(data: HashMap<String, String>) {
        avatarViewRef?.get()?.let { iv -> iv.cancelAnimation(); iv.gone() }
        actionTextViewRef?.get()?.let { tv ->
            tv.visible(); tv.setTextColor(Color.parseColor("#FFFFFF"))
        }
        // activity is null while the fragment is detached; in that case no room opens, although
        // the views above were already reset.
        activity?.let { RoomActivity.launch(it, data["groupId"].orEmpty()) }
    }

    private fun onInviteSentResult(data: HashMap<String, String>) {
        // Both the bubble toast and the room launch are skipped when the fragment has no activity.
        activity?.let { hostAct ->
            Toaster.showCustom(
                requireContext(),
                com.xj.common.R.layout.comm_toast_custom_view_buble_bg,
                getString(R.string.llauncher_main_menu_team_send_invite)
            )
            RoomActivity.launch(hostAct, data["groupId"].orEmpty())
        }
    }

    /**
     * The value is ignored; any value, null included, clears the selection and refetches the menu
     * and friend lists.
     */
    private fun onRefreshRequested(data: Int?) {
        selectedIndex = -1
        viewModel.loadMenuList()
        viewModel.loadFriendList()
    }

    private fun onFriendAddRequested(data: String?) {
        // The remark value is ignored. requireActivity throws IllegalStateException if this runs
        // while the fragment is not attached.
        viewModel.sendInvite(requireActivity())
    }

    /**
     * Only the menu list is reloaded here; the friend list keeps its current entries.
     */
    private fun onFriendListChanged(data: String?) {
        viewModel.loadMenuList()
    }

    /**
     * An empty list hides the RecyclerView but leaves the adapter's previous entries in place.
     * Those entries stay reachable through SendJumpToRequestFriendList and
     * SendFriendRequestAccess.
     */
    private fun updateFriendRequests(list: List<UserInfo>) {
        if (list.isNotEmpty()) {
            binding.rvApplyFriend.visibility = View.VISIBLE
            friendRequestAdapter?.setFriends(list.toMutableList())
        } else {
            binding.rvApplyFriend.visibility = View.GONE
        }
    }

    /**
     * A trailing OfficialRoomEntity flagged isAllRoomItem is appended only when more than three
     * rooms arrive. Three rooms show as 3 rows, and four rooms show as 5 rows. An empty list hides
     * clRoom without updating the adapter.
     */
    private fun updateRoomList(list: List<OfficialRoomEntity>) {
        val rooms = list.toMutableList()

        val entity = OfficialRoomEntity()
        entity.isAllRoomItem = true

        if (rooms.size > 3) {
            rooms.add(entity)
        }

        if (rooms.isEmpty()) {
            binding.clRoom.visibility = View.GONE
        } else {
            binding.clRoom.visibility = View.VISIBLE
            roomListAdapter?.setRooms(rooms)
        }
    }

    /**
     * A placeholder with isFirst set is always inserted at index 0, so n friends become n+1 rows:
     * two friends give 3 rows, none gives 1.
     */
    private fun updateFriendList(list: List<FriendEntity>) {
        val friendList = list.toMutableList()
        val friend = FriendEntity()
        friend.isFirst = true
        friendList.add(0, friend)
        friendListAdapter?.setFriends(friendList)
        val lists = mutableListOf<String>()
        friendList.forEach {
            lists.add(it.id.toString())
        }
    }

    /**
     * Unlike the request and room sections, the adapter is updated even when the list is empty, so
     * old teams are replaced by nothing.
     */
    private fun updateActiveRooms(list: List<UserTeamEntity>) {
        binding.clActive.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        activeRoomAdapter?.setRooms(list.toMutableList())
    }

    /**
     * An empty list hides clContacts yet still hands the adapter a single showRefresh placeholder.
     * A non-empty list is copied and shown unchanged.
     */
    private fun updateContacts(list: List<FriendEntity>) {
        var nlist = mutableListOf<FriendEntity>()
        if (list.isEmpty()) {
            nlist.add(FriendEntity().apply {
                this.showRefresh = true
            })
            binding.clContacts.visibility = View.GONE
            contentAdapter?.setFriends(nlist)
        } else {
            binding.clContacts.visibility = View.VISIBLE
            contentAdapter?.setFriends(list.toMutableList())
        }
    }
}
