package com.xj.pcvirtualbtn

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.pcvirtualbtn.inputcontrols.InputControlsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ControlsProfileListActivityTest {

    @Test
    fun aNewLayoutIsSavedForTheGameAndOpensInTheEditor() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val intent = Intent(app, ControlsProfileListActivity::class.java).putExtra("gameId", "42")
        val activity = Robolectric.buildActivity(ControlsProfileListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.add_profile_image).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("EditProfileNameDialog") as EditProfileNameDialog
        dialog.binding.nameEt.setText("Racing")
        dialog.binding.confirmTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val manager = InputControlsManager(app).apply { loadProfiles(true) }
        val saved = manager.profiles.single { it.controlsProfileName == "Racing" }
        assertEquals("42", saved.gameId)
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(ControlsEditorActivity::class.java.name, editor.component!!.className)
        assertEquals(saved.id, editor.getIntExtra("profile_id", -1))
        // The game's own layout follows the built-in one for games other than cloud games.
        assertEquals(2, activity.getMDataBind().recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aCloudGameListsTheBuiltInLayout100() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val intent = Intent(app, ControlsProfileListActivity::class.java).putExtra("gameId", "7").putExtra("isCloudGame", true)
        val activity = Robolectric.buildActivity(ControlsProfileListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.getMDataBind().recyclerView.adapter!!.itemCount)
        assertEquals(100, InputControlsManager(app).apply { loadProfiles(true) }.profiles.first().id)
    }

    @Test
    fun withoutAGameTheListCloses() {
        val activity = Robolectric.buildActivity(ControlsProfileListActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
