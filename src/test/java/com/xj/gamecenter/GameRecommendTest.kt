package com.xj.gamecenter

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.xj.app.AppTestRunner
import com.xj.common.data.model.WrapList1
import com.xj.common.data.model.WrapList2
import com.xj.gamecenter.data.model.RecommendEntity
import com.xj.gamecenter.view.loopinglayout.LoopingLayoutManager
import com.xj.gamecenter.vm.GameRecommendViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GameRecommendTest {

    @Test
    fun recommendListPutsBothBannerRowsBeforeTheGames() {
        GcTestNet.init()
        val vm = GameRecommendViewModel()
        vm.fetchRecommendList(1)
        val list = GcTestNet.await { vm.listLiveData.value }
        assertTrue(list[0] is WrapList1 && list[1] is WrapList2)
        assertTrue(list.drop(2).all { it is RecommendEntity.ListDTO })
        assertEquals(list.size - 2, vm.paginationLiveData.value!!.total)
    }

    @Test
    fun bannerRowLoopsPastBothEnds() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val rv = RecyclerView(context)
        val lm = LoopingLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rv.layoutManager = lm
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(100, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        rv.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 250, 50)
        assertEquals(listOf(0, 1, 2), (0 until lm.childCount).map { lm.getPosition(lm.getChildAt(it)!!) })
        rv.scrollBy(-50, 0)
        assertEquals(2, lm.firstIndex())
        assertEquals(1, lm.lastIndex())
        rv.scrollBy(400, 0)
        assertEquals(0, lm.findFirstVisibleItemPosition())
    }
}
