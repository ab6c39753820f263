package com.xj.landscape.launcher

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.landscape.launcher.user.addFriend.AddFriendViewModel
import com.xj.landscape.launcher.vm.CloudGameOrderListVM
import com.xj.landscape.launcher.vm.HightlightsVM
import com.xj.landscape.launcher.vm.NewSearchVM
import com.xj.landscape.launcher.vm.NewsDetailVM
import com.xj.landscape.launcher.vm.NotificationVM
import com.xj.landscape.launcher.vm.UserInfoVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The launcher's notice, news, social, and cloud-order requests against the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class LauncherBackendTest {

    @Before
    fun signIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        BackendSession.signIn(app)
    }

    @Test
    fun aReadNoticeComesBackRead() {
        val vm = NotificationVM()
        vm.getNoticeList()
        waitUntil { vm.getSystemNotices().value != null }
        assertEquals(listOf("Kai wants to be your friend"), vm.getSystemNotices().value!!.map { it.content_text })

        vm.updateNoticeState("801")
        waitUntil { vm.getPendingIds().isEmpty() }
        val again = NotificationVM()
        again.getNoticeList()
        waitUntil { again.getActivityNotices().value != null }
        assertEquals(listOf(801), again.getActivityNotices().value!!.map { it.id })
    }

    @Test
    fun newsDetailAndVideoTagsComeFromTheStore() {
        val news = NewsDetailVM()
        news.loadDetail(601, 2)
        val tags = HightlightsVM()
        tags.setSearchKeyword("sky")
        waitUntil { news.getDetailLiveData().value != null && tags.getTagList().value != null }
        assertEquals("Star Racer season 2", news.getDetailLiveData().value!!.name)
        assertEquals(listOf(102), tags.getTagList().value!!.map { it.id })
    }

    @Test
    fun searchFiltersByTabCategoryAndKeyword() {
        val vm = NewSearchVM()
        vm.loadSuggestions()
        vm.loadKeywords()
        vm.searchReset("", 2, -1, 30)
        waitUntil { vm.getSuggestionsLiveData().value != null && vm.getKeywordsLiveData().value != null && vm.getResultsLiveData().value != null }
        assertEquals(listOf("Mobile", "PC"), vm.getSuggestionsLiveData().value!!.map { it.name })
        assertEquals(listOf(3, 2, 1), vm.getKeywordsLiveData().value!!.map { it.total_num })
        assertEquals(listOf(102, 103, 104), vm.getResultsLiveData().value!!.map { it.id })

        vm.searchReset("star", -1, 2, 30)
        waitUntil { vm.getResultsLiveData().value!!.isEmpty() }
        assertEquals(emptyList<Int>(), vm.getResultsLiveData().value!!.map { it.id })
    }

    @Test
    fun aDeletedFriendIsNoLongerAFriendAndOnlyFriendsCanBeDeleted() {
        val search = AddFriendViewModel()
        search.search("ka")
        val vm = UserInfoVM()
        vm.loadFriend("2")
        waitUntil { search.searchResults.value != null && vm.friendLiveData.value != null }
        assertEquals(listOf("Kai"), search.searchResults.value!!.map { it.nickname })
        assertEquals(1, vm.friendLiveData.value!!.is_friend)

        vm.deleteFriend("2")
        waitUntil { vm.deleteLiveData.value != null }
        vm.friendLiveData.value = null
        vm.loadFriend("2")
        waitUntil { vm.friendLiveData.value != null }
        assertEquals(2, vm.friendLiveData.value!!.is_friend)

        vm.deleteLiveData.value = "none"
        vm.deleteFriend("3")
        waitUntil { vm.deleteLiveData.value == null }
        assertNull(vm.deleteLiveData.value)
    }

    @Test
    fun ordersPageAndThePlayLogGoesByMonthNewestDayFirst() {
        val vm = CloudGameOrderListVM()
        vm.loadOrders(1)
        waitUntil { vm.orderList.value != null }
        assertEquals(listOf("CG20250101001"), vm.orderList.value!!.order_list.map { it.order_no })
        vm.loadOrders(2)
        waitUntil { vm.orderList.value!!.order_list.isEmpty() }
        assertEquals(false, vm.hasMore)

        val month = java.time.YearMonth.now() // the seed's play log is dated in the month the store is loaded in
        vm.loadLogs("$month")
        waitUntil { vm.logList.value != null }
        assertEquals(listOf("$month-05", "$month-03"), vm.logList.value!!.log_list.map { it.date })
        assertEquals("1h 25min", vm.logList.value!!.log_list[1].sub_data[0].use_time_txt)
        assertEquals("${month.minusMonths(1)}", vm.month)
    }
}
