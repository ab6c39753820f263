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
import com.xj.landscape.launcher.ui.room.MuteTipsPopActivity
import com.xj.landscape.launcher.ui.room.RoomActivity
import org.junit.Assert.assertEquals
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
        waitUntil { b.rvFriend.adapter!!.itemCount == 2 && b.rvRoom.adapter!!.itemCount == 2 }
        assertEquals(1, b.rvApplyFriend.adapter!!.itemCount)
        assertEquals(View.VISIBLE, b.rvApplyFriend.visibility)
        assertEquals(View.VISIBLE, b.clRoom.visibility)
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
}
