package com.xj.pcvirtualbtn

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.common.view.dialog.CommDialogFragment
import com.xj.app.AppTestRunner
import com.xj.pcvirtualbtn.inputcontrols.ControlsProfile
import com.xj.pcvirtualbtn.inputcontrols.InputControlsManager
import com.xj.pcvirtualbtn.inputcontrols.InputControlsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.json.JSONArray
import org.json.JSONObject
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
    fun aCopyConfirmOpenWhenTheActivityIsRecreatedCloses() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val intent = Intent(app, ControlsProfileListActivity::class.java).putExtra("gameId", "42")
        val controller = Robolectric.buildActivity(ControlsProfileListActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Y on the first layout, then "Copy": the confirm is up when the screen rotates.
        controller.get().getMDataBind().recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_edit).requestFocusFromTouch()
        controller.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_Y))
        shadowOf(Looper.getMainLooper()).idle()
        ((controller.get().supportFragmentManager.findFragmentByTag("MenuDialog") as MenuDialog).view as ViewGroup).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("dialogFragment") is CommDialogFragment)
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Its callback went with the old activity: it does not stay up with buttons that do nothing.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("dialogFragment"))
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
    fun aControlDraggedInTheEditorIsSavedAtItsNewPlace() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val intent = Intent(app, ControlsEditorActivity::class.java).putExtra("gameId", "42").putExtra("profile_id", 101)
        val view = Robolectric.buildActivity(ControlsEditorActivity::class.java, intent).setup().get().controlsView
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1000, 500)
        // "Space" sits at 0.88, 0.7 of the view; it is dragged to the middle.
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, 880f, 350f), Triple(MotionEvent.ACTION_MOVE, 700f, 300f), Triple(MotionEvent.ACTION_MOVE, 500f, 250f), Triple(MotionEvent.ACTION_UP, 500f, 250f))) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        val elements = InputControlsManager(app).apply { loadProfiles(true) }.getProfile(101)!!.elements
        val space = (0 until elements.length()).map { elements.getJSONObject(it) }.single { it.getString("text") == "Space" }
        assertEquals(0.5, space.getDouble("x"), 0.001)
        assertEquals(0.5, space.getDouble("y"), 0.001)
    }

    @Test
    fun withoutAGameTheListCloses() {
        val activity = Robolectric.buildActivity(ControlsProfileListActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }

    /** In play, a stick let go outside its ring is released: the game gets 0, not the last deflection. */
    @Test
    fun aStickLetGoOutsideItsRingIsReleased() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var leftX = 9f
        val view = InputControlsView(app).apply {
            setShowTouchscreenControls(true)
            setProfile(ControlsProfile(app, 1).apply { elements = JSONArray().put(JSONObject().put("type", "stick_left").put("x", 0.5).put("y", 0.5)) })
            setInputCloudCallBack(object : InputControlsView.InputCloudCallBack {
                override fun onLeftStickChanged(editor: Boolean, floatX: Float, floatY: Float) { leftX = floatX }
                override fun onRightStickChanged(editor: Boolean, floatX: Float, floatY: Float) {}
            })
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1000, 500)
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 510f, 250f, 0))
        assertTrue(leftX > 0f)
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 950f, 250f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 950f, 250f, 0))
        assertEquals(0f, leftX, 0f)
    }
}
