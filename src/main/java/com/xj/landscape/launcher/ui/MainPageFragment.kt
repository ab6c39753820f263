package com.xj.landscape.launcher.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.xj.common.router.PageRouterUtils
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.HorizontalListAdapter
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.data.model.entity.HomeInfoEntity
import com.xj.landscape.launcher.event.ClickCardItemEvent
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder

/**
 * 首页的一个标签页：按页 id 从服务器取卡片行，纵向排列，每行横向滚动
 */
class MainPageFragment : Fragment() {

    /** The id of the tab this page belongs to. */
    val pageType: Int
        get() = arguments?.getInt(KEY_PAGE_ID) ?: 0

    private val stateHolder = DpadHorizontalStateHolder()

    private val adapter = HorizontalListAdapter(
        stateHolder,
        HorizontalListConfig(
            showCover = true,
            animatedResId = R.layout.llauncher_adapter_item_animated_tag,
            widthScale = 1.16f,
            heightScale = 1.16f
        )
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return HomeRecyclerView(inflater.context).apply {
            id = R.id.rv_main_page
            layoutManager = LinearLayoutManager(context)
            adapter = this@MainPageFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPage()
        // A clicked card of this page opens its detail; search (3) and video (4) cards are not opened here.
        receiveEvent<ClickCardItemEvent> {
            if (it.pageId != pageType || it.card.type == 3 || it.card.type == 4) return@receiveEvent
            PageRouterUtils.startGameDetailWithAnimation(activity, it.view, it.card.cover_image ?: "", it.card.id.toString(), it.card.type.toString())
        }
    }

    /** Rows of the page (POST /uc/home/homeInfo); rows without cards are left out. */
    private fun loadPage() {
        scopeNetLife {
            val rows = Post<List<HomeInfoEntity>>("/uc/home/homeInfo") {
                json(mapOf("page_id" to pageType.toString(), "token" to UserManager.getToken()))
            }.await()
            adapter.replaceItems(rows.filter { !it.list.isNullOrEmpty() })
        }
    }

    companion object {
        private const val KEY_PAGE_ID = "page_id"
        private const val KEY_PAGE_TYPE = "page_type"

        fun newInstance(id: Int, type: Int): MainPageFragment = MainPageFragment().apply {
            arguments = bundleOf(KEY_PAGE_ID to id, KEY_PAGE_TYPE to type)
        }
    }
}
