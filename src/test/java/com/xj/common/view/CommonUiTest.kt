package com.xj.common.view

import android.app.Application
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.xj.common.R
import com.xj.common.data.model.GameTagEntity
import com.xj.common.databinding.CommDialogFragmentBindingImpl
import com.xj.common.utils.PictureSelectorUtils
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.common.view.dialog.CommDialogFragment
import com.xj.common.view.dialog.CommonVerifyDialogFragment
import com.xj.common.view.popup.GameFilterPopupView
import com.xj.dpadrecyclerview.DpadRecyclerView
import com.xj.dpadrecyclerview.ParentAlignment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonUiTest {
    private val activity: FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun bindingRegistryBuildsCommonBindings() {
        val mapper = com.xj.common.DataBinderMapperImpl()
        assertEquals(R.layout.comm_dialog_fragment, mapper.getLayoutId("layout/comm_dialog_fragment_0"))
        val binding = DataBindingUtil.inflate<CommDialogFragmentBindingImpl>(
            activity.layoutInflater, R.layout.comm_dialog_fragment, null, false
        )
        assertTrue(binding is CommDialogFragmentBindingImpl)
        assertEquals(R.id.confirm__tv, binding.confirmTv.id)
    }

    @Test
    fun commDialogCancelReportsTwoAndDismisses() {
        var result = 0
        val dialog = CommDialogFragment("T", "", "OK", "No") { result = it }
        dialog.showNow(activity.supportFragmentManager, "d")
        val modeDown = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_MODE)
        assertTrue(dialog.onKeyIntercept(dialog.dialog, KeyEvent.KEYCODE_BUTTON_MODE, modeDown))
        dialog.requireDialog().findViewById<View>(R.id.cancel_layout).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, result)
        assertNull(dialog.dialog)
    }

    @Test
    fun verifyDialogConfirmReportsOne() {
        var result = 0
        val dialog = CommonVerifyDialogFragment(title = "T", content = "C", onClick = { result = it })
        dialog.showNow(activity.supportFragmentManager, "v")
        dialog.requireDialog().findViewById<View>(R.id.confirm_layout).performClick()
        assertEquals(1, result)
    }

    @Test
    fun commPopupShowsItsTextsAndYesReportsTrue() {
        var result: Boolean? = null
        val popup = com.lxj.xpopup.XPopup.Builder(activity).asCustom(com.xj.common.view.dialog.CommPopup(activity).apply {
            contextTvStr = "Delete?"; yesTvStr = "Yes"; noTvStr = ""; popupInvoke = { result = it }
        }).show()
        ShadowLooper.idleMainLooper()
        assertEquals("Delete?", popup.findViewById<android.widget.TextView>(R.id.contextTv).text.toString())
        popup.findViewById<View>(R.id.yesTv).performClick()
        assertEquals(true, result)
    }

    @Test
    fun verificationCodeIsCompletedOncePerCode() {
        var completed = 0
        val field = VerificationCodeEditText(activity)
        field.setOnVerificationCodeChangedListener(object : VerificationAction.OnVerificationCodeChangedListener {
            override fun onVerificationCodeChanged(text: CharSequence?, start: Int, count: Int, before: Int) {}
            override fun onInputCompleted(text: CharSequence?) { completed++ }
            override fun onCodeCleared() {}
        })
        field.setText("1234")
        assertEquals(1, completed)
    }

    @Test
    fun gameTagLayoutShowsTagsAndHidesEmptyOnes() {
        val layout = GameTagLayout(activity)
        layout.bindTags(listOf(GameTagEntity().apply { tag = "A" }, GameTagEntity()), false)
        assertEquals("A", layout.binding.tagTv1.text.toString())
        assertEquals(View.GONE, layout.binding.tagTv2.visibility)
    }

    @Test
    fun progressBarWidthCountsFromMinAndAnEmptyRangeFillsTheTrack() {
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(200, 10, android.graphics.Bitmap.Config.ARGB_8888))
        val bar = RoundedProgressBar(activity).apply { min = 20; max = 120; progress = 70; layout(0, 0, 200, 10) }
        bar.draw(canvas)
        assertEquals(100, bar.progressWidth) // half of 20..120
        bar.apply { min = 50; max = 50; progress = 10 }.draw(canvas)
        assertEquals(200, bar.progressWidth)
    }

    @Test
    fun listAdapterTellsTheCallerOnceAFirstOrAnEmptyListIsIn() {
        val adapter = object : MutableListAdapter<String, RecyclerView.ViewHolder>(null) {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        var committed = 0
        adapter.submitList(listOf("a")) { committed++ }
        adapter.submitList(emptyList()) { committed++ }
        assertEquals(2, committed)
    }

    @Test
    fun dpadViewPagerIgnoresKeysUntilEnabled() {
        val pager = DpadViewPager(activity)
        val right = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertFalse(pager.dispatchKeyEvent(right))
    }

    @Test
    fun pictureGridHasThreeColumnsAndAddCell() {
        val rv = RecyclerView(activity)
        val utils = PictureSelectorUtils(activity).setupGrid(rv, 9)
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals(9, utils.adapter.selectMax)
        assertEquals(1, utils.adapter.itemCount)
    }

    @Test
    fun addCellOpensTheGalleryScreenTheAppDeclares() {
        val rv = RecyclerView(activity)
        PictureSelectorUtils(activity).setupGrid(rv, 9)
        activity.setContentView(rv)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the gallery takes no click in the clock's first 0.6 s
        rv.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, activity.packageManager.resolveActivity(started, 0)?.activityInfo?.name)
    }

    @Test
    fun deletingFromAFullGridAnnouncesTheAddCellComingBack() {
        val rv = RecyclerView(activity)
        val adapter = PictureSelectorUtils(activity).setupGrid(rv, 2).adapter
        adapter.data.addAll(List(2) { com.luck.picture.lib.entity.LocalMedia.generateLocalMedia("/p$it.jpg", "image/jpeg") })
        activity.setContentView(rv)
        ShadowLooper.idleMainLooper()
        var rows = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        rv.getChildAt(0).findViewById<View>(R.id.iv_pic_selector_item_del).performClick()
        assertEquals(adapter.itemCount, rows)
    }

    @Test
    fun dpadListFocusesSelectedItemAndStopsAtEnd() {
        val rv = DpadRecyclerView(activity)
        rv.setParentAlignment(ParentAlignment(ParentAlignment.Edge.MIN_MAX))
        rv.setFocusOutAllowed(throughFront = false, throughBack = false)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    isFocusable = true
                    layoutParams = RecyclerView.LayoutParams(100, 50)
                }) {}

            override fun getItemCount() = 3
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        activity.setContentView(rv)
        ShadowLooper.idleMainLooper()
        rv.setSelectedPosition(2)
        rv.requestFocus()
        ShadowLooper.idleMainLooper()
        assertEquals(2, rv.getSelectedPosition())
        val last = rv.layoutManager!!.findViewByPosition(2)!!
        assertTrue(last.isFocused)
        assertEquals(last, rv.focusSearch(last, View.FOCUS_DOWN))
    }

    class PageActivity : FragmentActivity(), FuncButtonHelper.Provider

    @Test
    fun funcButtonRunsOnItsKeyOnlyWhileShown() {
        val page = Robolectric.buildActivity(PageActivity::class.java).setup().get()
        var backs = 0
        val helper = FuncButtonHelper.create(true, page).updateBtnB("Back") { backs++ }
        val up = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_B)
        assertTrue(page.window.callback.dispatchKeyEvent(up))
        helper.setBVisible(false)
        page.window.callback.dispatchKeyEvent(up)
        assertEquals(1, backs)
    }

    @Test
    fun gameFilterPopupFocusesTheSelectedRowAndCenterPicksTheFocusedOne() {
        val list = listOf(1, 2).map { com.xj.common.data.model.EmulatorInfo().apply { id = it; name = "E$it" } }
        var picked = 0
        val popup = com.lxj.xpopup.XPopup.Builder(activity).asCustom(GameFilterPopupView(activity, list, 1) { picked = it }).show()
        ShadowLooper.idleMainLooper()
        val root = popup.dialog!!.window!!.decorView.viewRootImpl.apply { windowFocusChanged(true) } // as the device's input reaches the window
        assertEquals("E1", (popup.dialog!!.window!!.decorView.findFocus() as? android.widget.TextView)?.text)
        for (code in listOf(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)) for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            root.dispatchInputEvent(KeyEvent(action, code))
            ShadowLooper.idleMainLooper()
        }
        assertEquals(2, picked)
    }

    @Test
    fun choiceRowTellsTheFocusedChoiceFromTheSelectedAndKeepsTheWordsApart() {
        val row = PicOrTextFocusSelectLinearLayout(activity)
        activity.setContentView(row)
        row.setData(listOf("Solid", "Breathe").mapIndexed { i, t -> PicOrTextFocusSelectLinearLayout.PicItem(i, text = t, selected = i == 0) })
        row.getChildAt(1).requestFocus()
        ShadowLooper.idleMainLooper()
        val words = (0..1).map { (row.getChildAt(it) as android.view.ViewGroup).getChildAt(1) as android.widget.TextView }
        fun look(i: Int) = listOf(words[i].currentTextColor, row.getChildAt(i).alpha, (row.getChildAt(i).background as? android.graphics.drawable.ColorDrawable)?.color)
        assertTrue(row.getChildAt(1).isFocused && look(0) != look(1))
        val (first, second) = words.map { IntArray(2).apply { it.getLocationInWindow(this) }[0] }
        assertTrue(second > first + words[0].width)
    }
}
