package com.xj.landscape.launcher.ui.menu

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.landscape.launcher.adapter.MenuFriendListAdapter
import com.xj.landscape.launcher.data.model.entity.OfficialRoomEntity
import com.xj.landscape.launcher.ui.room.MessageListFragment
import com.xj.landscape.launcher.ui.room.MuteTipsPopActivity
import com.xj.landscape.launcher.ui.room.RoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialScreensTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        Utils.init(app)
        BackendSession.signIn(app)
    }

    @Test
    fun socialPageListsRequestsRoomsAndFriends() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = SocialFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val b = page.binding
        waitUntil { b.rvFriend.adapter!!.itemCount == 3 && b.rvRoom.adapter!!.itemCount == 2 }
        assertEquals(2, b.rvApplyFriend.adapter!!.itemCount)
        assertEquals(View.VISIBLE, b.rvApplyFriend.visibility)
        assertEquals(View.VISIBLE, b.clRoom.visibility)
        // The first row is the create-team row; the friend rows show the friend's name.
        val friends = b.rvFriend.adapter as MenuFriendListAdapter
        val rows = (0..2).map { friends.createViewHolder(b.rvFriend, 0).also { h -> friends.bindViewHolder(h, it) }.binding }
        assertEquals(View.VISIBLE, rows[0].tvBtnCenter.visibility)
        assertEquals("mo", rows[1].tvTitle.text.toString())
        // An offline friend shows when he was last online.
        assertEquals("Last online 2025-01-04 18:30:00", rows[2].tvOnlineStatue.text.toString())
    }

    @Test
    fun profileOpenedByRouteLoadsTheUidOfTheRoute() {
        // The route's query (?uid=2) comes as a string extra.
        val page = Robolectric.buildActivity(
            MenuUserInfoActivity::class.java, Intent(app, MenuUserInfoActivity::class.java).putExtra("uid", "2")
        ).setup().get()
        waitUntil { page.mViewModel.friendLiveData.value != null }
        assertEquals("mo", page.mViewModel.friendLiveData.value!!.username)
    }

    @Test
    fun roomShowsTheMuteTipsOnce() {
        val room = Robolectric.buildActivity(
            RoomActivity::class.java, Intent(app, RoomActivity::class.java).putExtra("groupId", "r1")
        ).setup().get()
        room.mViewModel.showMuteTips()
        room.mViewModel.showMuteTips()
        val started = generateSequence { shadowOf(room).nextStartedActivity }.map { it.component!!.className }
        assertEquals(1, started.count { it == MuteTipsPopActivity::class.java.name })
    }

    @Test
    fun messageListIsShownAgainWhenItsHostIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MessageListFragment(listOf(OfficialRoomEntity(id = "r1")))).commitNow()
        controller.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue((controller.get().supportFragmentManager.fragments.single() as MessageListFragment).isResumed)
    }
}
