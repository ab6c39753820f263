package com.xj.landscape.launcher.ui.usercenter

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.common.http.EggGameHttpConfig
import com.xj.common.utils.LauncherUtils
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.ThirdLoginEntity
import com.xj.landscape.launcher.ui.WebActivity
import com.xj.landscape.launcher.ui.usercenter.page.CloudGameUserLogFragment
import com.xj.landscape.launcher.ui.usercenter.page.UserAccountManageFragment
import com.xj.landscape.launcher.utils.LoginHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

@RunWith(AppTestRunner::class)
@Config(application = Application::class, qualifiers = "w640dp-h360dp-land")
class UserCenterTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signIn() {
        Utils.init(app)
        EggGameHttpConfig().init(app)
        runBlocking {
            Post<Any>("/uc/sms/send") { json("mobile" to "13800000001", "zone" to "86", "event" to "register") }.await()
            val login = Post<ThirdLoginEntity>("/uc/mobile/login") {
                json("mobile" to "13800000001", "zone" to "86", "captcha" to BackendServer.sentCode("+8613800000001"))
            }.await()
            LoginHolder.saveLoginInfo(login)
        }
    }

    @Test
    fun accountPageShowsTheSignedInUser() {
        // The launcher's start fetches the base info; its cloud-game switch shows the play time.
        LauncherUtils.fetchBaseLauncherInfo()
        waitUntil { LauncherUtils.getCachedBaseLauncherInfo() != null }

        val activity = Robolectric.buildActivity(UserCenterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val rows = activity.findViewById<RecyclerView>(R.id.rvMenus)
        val texts = (0 until rows.childCount).flatMap { i ->
            val row = rows.getChildAt(i)
            listOf(row.findViewById<TextView>(R.id.tvName).text.toString(), row.findViewById<TextView>(R.id.tvSubContent).text.toString())
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("0b6f8a5e-0001", "+86 13800000001", "lin@example.com")))
        // The remaining cloud time is fetched when the screen loads: none for this user.
        waitUntil { activity.findViewById<TextView>(R.id.tvCanPlayTime).text.toString() == "0 h 0 min" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llCanPlayTime).visibility)
    }

    @Test
    fun redeemCodeOpensTheSignedExchangePageInTheWebScreen() {
        TheRouter.init(app)
        waitUntil { runCatching { matchRouteMap("/cloud/ui/ExchangeActivity") }.getOrNull() != null }
        UserAccountManageFragment().openExchangePage()
        var started: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        val web = Robolectric.buildActivity(WebActivity::class.java, started).setup().get()
        val url = shadowOf(web.mDataBind.webView).lastLoadedUrl
        assertTrue(url, url.startsWith(EggGameHttpConfig.baseUrl + "cloud/h5/exchange_code?uuid=") && "&sign=" in url)
    }

    @Test
    fun usageListsTheSeededPlayLogOfThisMonth() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = CloudGameUserLogFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The first batch is short, so the month before is asked for too (and comes back empty).
        waitUntil { page.binding.rvList.adapter!!.itemCount == 2 && !page.viewModel.hasMore }
        assertEquals(View.GONE, page.binding.clEmpty.visibility)
    }
}
