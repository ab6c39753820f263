package com.xj.gamecenter

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.therouter.TheRouter
import com.xj.app.AppTestRunner
import com.xj.gamecenter.data.model.Lv1ReplyDTO
import com.xj.gamecenter.data.model.Lv1ReplyEntity
import com.xj.gamecenter.data.model.Lv2ReplyDTO
import com.xj.gamecenter.data.model.Lv2ReplyEntity
import com.xj.gamecenter.data.model.PaginationDTO
import com.xj.gamecenter.ui.comment.GameCenterCommentDetailsActivity
import com.xj.gamecenter.ui.details.DescriptionFragment
import com.xj.gamecenter.ui.details.GameCenterGameDetailsActivity
import com.xj.gamecenter.ui.details.GameCommentFragment
import com.xj.gamecenter.ui.search.GameCenterSearchActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameCenterActivitiesTest {
    @Test
    fun searchFromKeywordExtraShowsResults() {
        GcTestNet.init()
        TheRouter.init(ApplicationProvider.getApplicationContext<Application>())
        val intent = Intent(ApplicationProvider.getApplicationContext(), GameCenterSearchActivity::class.java).putExtra("keyword", "Neon")
        val act = Robolectric.buildActivity(GameCenterSearchActivity::class.java, intent).setup().get()
        GcTestNet.await { act.mViewModel.searchResultLiveData.value }
        GcTestNet.await { act.mDataBind.recyclerSearchResult.adapter?.takeIf { it.itemCount > 0 } }
        assertEquals(1, act.mDataBind.recyclerSearchResult.adapter!!.itemCount)
    }

    @Test
    fun detailsFromGameIdExtraBindHeader() {
        val act = detailsScreen()
        GcTestNet.await { act.mViewModel.gameInfoLiveData.value }
        assertEquals("Neon Racer", act.mDataBind.tvGameDetailsName.text.toString())
    }

    @Test
    fun otherSettingsPopupFocusesItsFirstEntryAndRightMovesOn() {
        val act = detailsScreen()
        act.mDataBind.tvGameDetailsMore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val entries = root.findViewById<RecyclerView>(R.id.rv_bpv_game_detail_setting)
        assertTrue(entries.getChildAt(0).isFocused)
        root.viewRootImpl.windowFocusChanged(true)
        root.viewRootImpl.dispatchInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(entries.getChildAt(1).isFocused)
    }

    @Test
    fun descriptionSheetShowsItsTextAndClose() {
        val act = detailsScreen()
        GcTestNet.await { act.mViewModel.gameInfoLiveData.value }
        act.mDataBind.tvGameDetailsDescriptionExpand.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = act.supportFragmentManager.fragments.filterIsInstance<DescriptionFragment>().single().requireDialog()
        assertTrue(sheet.findViewById<View>(R.id.scroll_game_description).height > 0)
        assertTrue(sheet.findViewById<View>(R.id.tv_bpv_game_detail_description).let { it.isShown && it.height > 0 })
        sheet.findViewById<View>(R.id.iv_bpv_description_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!sheet.isShowing)
    }

    @Test
    fun descriptionSheetKeepsItsTextWhenTheScreenIsRecreated() {
        GcTestNet.init()
        TheRouter.init(ApplicationProvider.getApplicationContext<Application>())
        val intent = Intent(ApplicationProvider.getApplicationContext(), GameCenterGameDetailsActivity::class.java).putExtra("gameId", 201).putExtra("gameName", "Neon Racer")
        val controller = Robolectric.buildActivity(GameCenterGameDetailsActivity::class.java, intent).setup()
        GcTestNet.await { controller.get().mViewModel.gameInfoLiveData.value }
        controller.get().mDataBind.tvGameDetailsDescriptionExpand.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate() // a configuration change while the sheet is open
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.fragments.filterIsInstance<DescriptionFragment>().single().requireDialog()
        assertEquals("Neon Racer: a short description.", sheet.findViewById<android.widget.TextView>(R.id.tv_bpv_game_detail_description).text.toString())
    }

    @Test
    fun tappingAPlayerCommentOpensThatPost() {
        val act = detailsScreen()
        val comments = GcTestNet.await {
            act.supportFragmentManager.fragments.filterIsInstance<GameCommentFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler_game_details_comment)?.takeIf { it.childCount > 0 }
        }
        comments.getChildAt(0).performClick() // the row hands on its post id, not its position
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(301, shadowOf(act).nextStartedActivity.getIntExtra("postId", -1))
    }

    /** Neon Racer's (201) details screen. */
    private fun detailsScreen(): GameCenterGameDetailsActivity {
        GcTestNet.init()
        TheRouter.init(ApplicationProvider.getApplicationContext<Application>())
        val intent = Intent(ApplicationProvider.getApplicationContext(), GameCenterGameDetailsActivity::class.java).putExtra("gameId", 201).putExtra("gameName", "Neon Racer")
        return Robolectric.buildActivity(GameCenterGameDetailsActivity::class.java, intent).setup().get()
    }

    /** The search screen with the window focus. */
    private fun searchScreen(): GameCenterSearchActivity {
        GcTestNet.init()
        TheRouter.init(ApplicationProvider.getApplicationContext<Application>())
        return Robolectric.buildActivity(GameCenterSearchActivity::class.java).setup().get()
            .apply { window.decorView.viewRootImpl.windowFocusChanged(true) }
    }

    private fun GameCenterSearchActivity.key(action: Int, code: Int) {
        window.decorView.viewRootImpl.dispatchInputEvent(KeyEvent(action, code))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun searchClearTakesVisibleDpadFocusAndClears() {
        val act = searchScreen()
        act.mDataBind.etSearchBox.apply { setText("mario"); requestFocus(); setSelection(5) }
        for (code in listOf(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)) {
            act.key(KeyEvent.ACTION_DOWN, code)
            if (code == KeyEvent.KEYCODE_DPAD_RIGHT) {
                val look = act.mDataBind.ivSearchClearKeyword.background?.current as? GradientDrawable
                assertTrue(act.mDataBind.ivSearchClearKeyword.isFocused && Color.alpha(look?.color?.defaultColor ?: 0) > 0)
            }
            act.key(KeyEvent.ACTION_UP, code)
        }
        assertEquals("", act.mDataBind.etSearchBox.text.toString())
    }

    @Test
    fun keywordRowTakesTheDpadFocusAndCenterSearchesIt() {
        val act = searchScreen()
        GcTestNet.await { act.mDataBind.recyclerSearchHot.getChildAt(0) }
        act.mDataBind.imgBtnSearchBack.requestFocus()
        for (code in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)) for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            act.key(action, code)
        }
        assertEquals("Racer", act.mDataBind.etSearchBox.text.toString())
    }

    @Test
    fun nestedRepliesWithoutPaginationStillShowUnderTheirReply() {
        GcTestNet.init()
        TheRouter.init(ApplicationProvider.getApplicationContext<Application>())
        val intent = Intent(ApplicationProvider.getApplicationContext(), GameCenterCommentDetailsActivity::class.java).putExtra("postId", 301)
        val act = Robolectric.buildActivity(GameCenterCommentDetailsActivity::class.java, intent).setup().get()
        act.bindLv1Replies(Lv1ReplyEntity().apply { pagination = PaginationDTO(1); list = listOf(Lv1ReplyDTO().apply { replyId = 7; content = "First" }) })
        act.bindLv2Replies(Lv2ReplyEntity().apply { list = listOf(Lv2ReplyDTO().apply { replyId = 8; content = "Second" }) })
        assertEquals(1, act.replyAdapter.getChildrenCount(0))
        // the last child asks the group's pagination whether to offer load-more
        act.replyAdapter.getChildView(0, 0, true, null, act.mDataBind.expandableListCommentDetailsReply)
    }
}
