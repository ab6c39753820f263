package com.xj.landscape.launcher

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.drake.brv.utils.models
import com.drake.net.Post
import com.xj.app.AppTestRunner
import com.xj.common.http.EggGameHttpConfig
import com.xj.common.user.FriendEntity
import com.xj.landscape.launcher.data.model.entity.ThirdLoginEntity
import com.xj.landscape.launcher.user.addFriend.AddFriendActivity
import com.xj.landscape.launcher.utils.LoginHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

// Pending (src/test/pending is not a test root): AddFriendActivity inflates its layout through
// DataBindingUtil, which needs com.xj.landscape.launcher.DataBinderMapperImpl, and links to
// MenuUserInfoActivity (waiting for HorizontalListAdapter, GameDetailActivity, setFocusLoop).
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AddFriendSearchTest {

    private fun <T> waitFor(value: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        while (value() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return value()
    }

    @Test
    fun typedNameIsSearchedAndNothingFoundIsToasted() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        EggGameHttpConfig().init(app)
        runBlocking {
            Post<Any>("/uc/sms/send") { json("mobile" to "13800000001", "zone" to "86", "event" to "register") }.await()
            LoginHolder.saveLoginInfo(Post<ThirdLoginEntity>("/uc/mobile/login") {
                json("mobile" to "13800000001", "zone" to "86", "captcha" to BackendServer.sentCode("+8613800000001"))
            }.await())
        }
        val activity = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        val binding = activity.mDataBind
        binding.etSearch.setText("mo")
        val found = waitFor { binding.recyclerView.models?.takeIf { it.isNotEmpty() } }!!
        assertEquals(listOf("Mo"), found.map { (it as FriendEntity).nickname })

        ShadowToast.reset()
        binding.etSearch.setText("zzz")
        val toast = waitFor {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        }
        assertEquals(activity.getString(R.string.llauncher_not_found_friend), toast)
    }
}
