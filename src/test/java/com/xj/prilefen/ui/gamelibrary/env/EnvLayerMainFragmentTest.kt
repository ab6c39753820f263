package com.xj.prilefen.ui.gamelibrary.env

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.prilefen.openapi.WinAPI
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.common.http.EggGameHttpConfig
import com.xj.prilefen.EmuFileMgr
import com.xj.prilefen.R
import com.xj.prilefen.ui.gamelibrary.adapter.EnvComponentListAdapter
import com.xj.prilefen.ui.gamelibrary.env.ui.EnvLayerMainFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The runtime tab lists the stand-in's system images, not yet downloaded, on its first runtime page. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class EnvLayerMainFragmentTest {
    @Test
    fun theRuntimeTabListsTheSystemImages() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        emptyGameDb(app)
        EggGameHttpConfig().init(app)
        WinAPI.getInstance().init(app, null)
        EmuFileMgr.releaseAll()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val main = EnvLayerMainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, main).commitNow()
        main.selectPage(1, false)

        var list: EnvComponentListAdapter? = null
        waitUntil {
            list = activity.findViewById<RecyclerView?>(R.id.rvEnvList)?.adapter as? EnvComponentListAdapter
            list?.getItems()?.isNotEmpty() == true
        }
        assertEquals(listOf("imagefs"), list!!.getItems().map { it.name })
        assertEquals(0, list!!.getItems().single().status)
    }
}
