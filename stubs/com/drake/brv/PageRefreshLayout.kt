// Stand-in for PageRefreshLayout of the BRV library (com.drake.brv): a SmartRefreshLayout for paged
// lists. It keeps the page index, wraps its content in a StateLayout (loading, empty and error
// states of StateConfig), adds each loaded page to the list's BindingAdapter (addData) and starts
// loading the next page when the list nears its end (preloadIndex).
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    /** The page to load next; back to startIndex on refresh. */
    var index = startIndex

    /** Load more starts when the last visible item is this close to the end (-1: never early). */
    var preloadIndex = Companion.preloadIndex

    private var stateLayout: StateLayout? = null
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private var refreshDisabledByEmpty = false

    private val preloadListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (preloadIndex == -1 || mState != RefreshState.None || !mEnableLoadMore || mFooterNoMoreData) return
            val count = recyclerView.adapter?.itemCount ?: return
            if (manager.findLastVisibleItemPosition() >= count - 1 - preloadIndex) autoLoadMore()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnRefreshLoadMoreListener(this)
        val content = mRefreshContent?.view ?: return
        val state = StateLayout(context)
        // setRefreshContent takes the content out of this layout; it then goes into the state
        // layout.
        setRefreshContent(state)
        state.addView(content)
        state.onRefresh { refresh() }
        stateLayout = state
        findRecyclerView(content)?.addOnScrollListener(preloadListener)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        index = startIndex
        onRefresh?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        onLoadMore?.invoke(this)
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    /** Reloads from the first page without the pull-down animation. */
    fun refresh() {
        onRefresh(this)
    }

    /** Shows the loading state; with [refresh] also reloads from the first page. */
    fun showLoading(tag: Any? = null, refresh: Boolean = false) {
        stateLayout?.showLoading(tag, refresh = false)
        if (refresh) refresh()
    }

    /** Ends the refresh or load more and shows the list; without [hasMore] paging stops. */
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        finish()
        setNoMoreData(!hasMore)
        if (refreshDisabledByEmpty) {
            refreshDisabledByEmpty = false
            setEnableRefresh(true)
        }
        stateLayout?.showContent(tag)
    }

    fun showEmpty(tag: Any? = null) {
        finish()
        if (!refreshEnableWhenEmpty && mEnableRefresh) {
            refreshDisabledByEmpty = true
            setEnableRefresh(false)
        }
        stateLayout?.showEmpty(tag)
    }

    /**
     * Adds one loaded page: after a refresh it replaces the models (an empty page shows the empty
     * state), after a load more it is appended. [hasMore] is asked before the index moves on.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: findRecyclerView(stateLayout ?: this)?.bindingAdapter
            ?: throw NullPointerException("PageRefreshLayout without a RecyclerView with BindingAdapter")
        if (mState == RefreshState.Loading) {
            target.addModels(data)
        } else {
            target.models = data
            if (isEmpty()) {
                showEmpty()
                return
            }
        }
        val more = target.hasMore()
        index++
        showContent(more)
    }

    private fun finish() {
        when (mState) {
            RefreshState.Refreshing -> finishRefresh()
            RefreshState.Loading -> finishLoadMore()
            else -> Unit
        }
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        return null
    }

    companion object {
        /** The first page's index. */
        var startIndex = 1

        var preloadIndex = 3

        /** Whether pull-to-refresh stays on while the empty state shows. */
        var refreshEnableWhenEmpty = true
    }
}
