package com.xj.gamecenter

import android.app.Application
import com.xj.app.AppTestRunner
import com.xj.gamecenter.vm.GameCenterCommentDetailsViewModel
import com.xj.gamecenter.vm.GameCenterGameCommentViewModel
import com.xj.gamecenter.vm.GameCenterPublishViewModel
import com.xj.bussiness.devicemanagement.BackendSession
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameCommentViewModelsTest {

    @Before
    fun net() = GcTestNet.init()

    @Test
    fun commentListOfGameNewestFirst() {
        val vm = GameCenterGameCommentViewModel()
        vm.loadCommentList(201, 1, 2, 0)
        val page = GcTestNet.await { vm.commentListLiveData.value }
        assertEquals(listOf(301), page.list.map { it.postId })
        assertEquals(true, page.successful)
    }

    @Test
    fun commentDetailsAndRepliesArrive() {
        val vm = GameCenterCommentDetailsViewModel()
        vm.getPostInfo(301)
        assertEquals("Fast and fun.", GcTestNet.await { vm.postInfoLiveData.value }.result.content)
        vm.getLv1ReplyList(301, 1)
        assertEquals(0, GcTestNet.await { vm.lv1ReplyListLiveData.value }.list.size)
    }

    @Test
    fun ratedCommentsArePublishedWithAndWithoutPicturesAndListedByTheirRating() {
        BackendSession.signIn(ApplicationProvider.getApplicationContext())
        val vm = GameCenterPublishViewModel()
        vm.resetPublish()
        vm.publishPost(201, 3f, "No picture")
        assertEquals(true, GcTestNet.await { vm.publishResultLiveData.value }.successful)
        vm.publishResultLiveData.value = null
        vm.imagePaths.add("files/images/shot.png")
        vm.publishPost(201, 5f, "One picture")
        assertEquals(true, GcTestNet.await { vm.publishResultLiveData.value }.successful)
        val list = GameCenterGameCommentViewModel()
        list.loadCommentList(201, 1, 10, 0)
        assertEquals(listOf("One picture", "No picture"), GcTestNet.await { list.commentListLiveData.value }.list.take(2).map { it.content })
        list.commentListLiveData.value = null
        list.loadCommentList(201, 1, 10, 2) // Average: the 3-star one only
        assertEquals(listOf("No picture"), GcTestNet.await { list.commentListLiveData.value }.list.map { it.content })
    }
}
