package com.xj.landscape.launcher

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.xj.app.AppTestRunner
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.common.http.EggGameHttpConfig
import com.xj.landscape.launcher.data.model.entity.ThirdLoginEntity
import com.xj.landscape.launcher.user.FriendManager
import com.xj.landscape.launcher.utils.LoginHolder
import com.xj.landscape.launcher.vm.MainMenuVM
import com.xj.landscape.launcher.vm.NewSearchVM
import com.xj.landscape.launcher.vm.NewsDetailVM
import com.xj.landscape.launcher.vm.NotificationVM
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class UiSocialTest {

    @Before
    fun signIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        EggGameHttpConfig().init(app)
        runBlocking {
            Post<Any>("/uc/sms/send") { json("mobile" to "13800000001", "zone" to "86", "event" to "register") }.await()
            LoginHolder.saveLoginInfo(Post<ThirdLoginEntity>("/uc/mobile/login") {
                json("mobile" to "13800000001", "zone" to "86", "captcha" to BackendServer.sentCode("+8613800000001"))
            }.await())
        }
    }

    private fun <T> waitFor(value: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        while (value() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value()
    }

    @Test
    fun searchFirstPageShorterThanFifteenHasNoMore() {
        val vm = NewSearchVM()
        vm.searchReset("star", -1, -1, 30)
        assertEquals(listOf("Star Racer"), waitFor { vm.getResultsLiveData().value }!!.map { it.name })
        assertFalse(vm.hasMoreData())
    }

    @Test
    fun acceptedFriendRequestLeavesRequestsAndJoinsFriends() {
        val vm = MainMenuVM()
        vm.loadMenuList()
        assertEquals(listOf(3, 5), waitFor { vm.menuList.value }!!.map { it.uid })
        vm.markFriendRead("3")
        assertEquals(3, waitFor { vm.unreadCount.value })
        vm.loadFriendList()
        assertEquals(listOf(2, 3, 4), waitFor { vm.friendList.value }!!.map { it.id }.sorted())
    }

    @Test
    fun sentFriendRequestIsAnsweredAndListedInTheOtherUsersRequests() {
        var success: Any? = null
        FriendManager.sendFriendRequest("3") { ok, _ -> success = ok }
        assertEquals(true, waitFor { success })
        BackendSession.signIn(ApplicationProvider.getApplicationContext(), "13800000003")
        val vm = MainMenuVM()
        vm.loadMenuList()
        waitFor { vm.friendSummaries.value }
        assertEquals(listOf(1), vm.menuList.value!!.map { it.uid })
    }

    @Test
    fun unreadNoticeIsListedThenMarkedReadOnTheServer() {
        val vm = NotificationVM()
        vm.getNoticeList()
        assertEquals(listOf(801), waitFor { vm.getSystemNotices().value }!!.map { it.id })
        vm.updateNoticeState("801")
        waitFor { vm.getPendingIds().takeIf { it.isEmpty() } }
        val again = NotificationVM()
        again.getNoticeList()
        assertEquals(listOf(801), waitFor { again.getActivityNotices().value }!!.map { it.id })
    }

    @Test
    fun newsDetailOfItsIdIsLoaded() {
        val vm = NewsDetailVM()
        vm.loadDetail(601, 2)
        assertEquals("Star Racer season 2", waitFor { vm.getDetailLiveData().value }!!.name)
    }
}
