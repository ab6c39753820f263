package com.xj.landscape.launcher

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.drake.brv.utils.models
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.common.user.FriendEntity
import com.xj.landscape.launcher.user.addFriend.AddFriendActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AddFriendSearchTest {

    @Test
    fun typedNameIsSearchedAndNothingFoundIsToasted() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        BackendSession.signIn(app)
        val activity = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        val binding = activity.mDataBind
        binding.etSearch.setText("mo")
        waitUntil { !binding.recyclerView.models.isNullOrEmpty() }
        assertEquals(listOf("Mo"), binding.recyclerView.models!!.map { (it as FriendEntity).nickname })

        ShadowToast.reset()
        binding.etSearch.setText("zzz")
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        waitUntil { toast() != null }
        assertEquals(activity.getString(R.string.llauncher_not_found_friend), toast())
    }
}
