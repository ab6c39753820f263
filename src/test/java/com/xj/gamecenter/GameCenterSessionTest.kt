package com.xj.gamecenter

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.drake.net.Post
import com.drake.net.exception.RequestParamsException
import com.xj.gamecenter.data.model.NoDataResultEntity
import com.therouter.TheRouter
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.bussiness.devicemanagement.BackendSession
import com.xj.common.user.UserManager
import com.xj.gamecenter.ui.comment.GameCenterCommentDetailsActivity
import com.xj.gamecenter.vm.GameCenterCommentDetailsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The game center's requests carry no token: the login's session cookie makes them the user's. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameCenterSessionTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun signedInALikeAndAReplyAreTheUsersAndAnEmptyReplyIsRefused() {
        Utils.init(app)
        BackendSession.signIn(app)
        TheRouter.init(app)
        val intent = Intent(app, GameCenterCommentDetailsActivity::class.java).putExtra("postId", 301).putExtra("gameName", "Neon Racer")
        val act = Robolectric.buildActivity(GameCenterCommentDetailsActivity::class.java, intent).setup().get()
        GcTestNet.await { act.mViewModel.postInfoLiveData.value }

        act.mDataBind.cbCommentDetailsLike.performClick()
        waitUntil { act.mDataBind.tvCommentDetailsLikeTotal.text.toString() == "2" }
        val mine = GameCenterCommentDetailsViewModel()
        mine.getPostInfo(301)
        assertTrue(GcTestNet.await { mine.postInfoLiveData.value }.result.isZan)

        act.mDataBind.tvCommentDetailsReply.performClick()
        act.replyDialog.publishButton.performClick()
        assertEquals(app.getString(R.string.gc_please_enter_a_comment), latestToast())
        act.replyDialog.replyEditText.setText("Nice race")
        act.replyDialog.publishButton.performClick()
        assertTrue(GcTestNet.await { act.mViewModel.lv1ReplyActionLiveData.value }.successful)
        assertFalse(act.replyDialog.isShowing)
    }

    @Test
    fun signingOutEndsTheCookieSession() {
        Utils.init(app)
        BackendSession.signIn(app)
        runBlocking { Post<Any>("/uc/user/logout") { json("token" to UserManager.token) }.await() }
        // the game center's like carries no token: without the cookie it is refused as signed out
        val refused = runCatching {
            runBlocking { Post<NoDataResultEntity>("") { json("method" to "Post.likePost", "postId" to 301) }.await() }
        }.exceptionOrNull()
        assertEquals(401, (refused as RequestParamsException).tag)
    }
}
