/*
 * Runs a keyword search over environment layers, filtered by a tab type, in one grid. A header row
 * from EnvSearchTopAdapter holds the keyword field and tabs, and EnvComponentListAdapter shows the
 * results after it. Tabs arrive from EnvSearchViewModel, and the first tab starts a search.
 * search() compares the keyword and tab with the stored pair to choose between clearing and
 * refreshing or loading the next page. Results come back through layersLiveData and are replaced
 * or appended depending on isFirstPage(). Scrolling to the end while more results exist repeats
 * the stored search, and back or B hide an open keyboard before leaving.
 */
package com.xj.prilefen.ui.gamelibrary.env.ui

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.xj.base.base.activity.BaseVmActivity
import com.xj.common.utils.XjLog
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.view.UltraSpaceItemDecoration
import com.xj.prilefen.BR
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.data.bean.EnvTabEntity
import com.xj.prilefen.databinding.PrilefenActivityEnvSearchBinding
import com.xj.prilefen.ext.dp
import com.xj.prilefen.ext.setOnIdleListener
import com.xj.prilefen.ui.gamelibrary.adapter.EnvComponentListAdapter
import com.xj.prilefen.ui.gamelibrary.adapter.EnvSearchTopAdapter
import com.xj.prilefen.ui.gamelibrary.env.vm.EnvSearchViewModel
import com.xj.prilefen.utils.PageFocusLog

class EnvSearchActivity :
    BaseVmActivity<EnvSearchViewModel, PrilefenActivityEnvSearchBinding>() {
    /**
     * Treats the bottom inset of the IME as the keyboard height, and gives 0 when the decor view
     * has no root insets, for example before it is attached.
     */
    fun getImeHeight(): Int {
        ViewCompat.getRootWindowInsets(window.decorView)?.let { insets ->
            return insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        }
        return 0
    }

    /**
     * Returns true only when it hid the keyboard, so callers can consume that press instead of
     * closing the screen.
     */
    fun hideKeyboardIfShowing(): Boolean {
        if (getImeHeight() > 0) {
            KeyboardUtils.hideSoftInput(this)
            return true
        }
        return false
    }

    override fun setVariableId(): Int {
        return BR.ALL
    }

    private val tag = EnvSearchActivity::class.java.simpleName
    private val topAdapter = EnvSearchTopAdapter(
        onKeywordSearch = ::onKeywordSearch,
        onTopTabSelected = ::onTopTabSelected
    )
    private val listAdapter = EnvComponentListAdapter().apply {
        setOnItemClickBlock(::onLayerClick)
    }

    @JvmField
    var page = 0
    private var keyword = ""
    /**
     * The tab of the last search; while it is null no search can run, and it is set to null on
     * purpose just before a forced restart.
     */
    private var tabEntity: EnvTabEntity? = null

    override fun layoutId(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        PageFocusLog(this)
        mDataBind.run {
            tvBack.setClickListenerWithDelay {
                exitSearch()
            }
            tvSearch.setClickListenerWithDelay {
                // Clearing the stored tab makes search() restart the list rather than load the next page.
                val currentTab = this@EnvSearchActivity.tabEntity
                this@EnvSearchActivity.tabEntity = null
                search(keyword, currentTab)
            }
            mButtonClick_B = { onButtonB() }
            mButtonClick_Y = { onButtonY() }

            val glm = GridLayoutManager(this@EnvSearchActivity, 3).apply {
                // The search header spans the full row, layer items share it
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 0) 3 else 1
                    }
                }
            }
            rv.layoutManager = glm
            rv.adapter = ConcatAdapter(topAdapter, listAdapter)
            // The idle callback drives both snapping back to the header and loading further pages.
            rv.setOnIdleListener(this@EnvSearchActivity, ::onListIdle)
            rv.addItemDecoration(
                UltraSpaceItemDecoration.Builder().setSpacing(18.dp, 18.dp).build()
            )
        }
        // An empty header goes in first so the search field shows before the tabs arrive;
        // onTabsLoaded replaces it with the real tab list.
        topAdapter.addItemByPosition(item = EnvSearchTopAdapter.EnvSearchTopData(emptyList()))
    }

    override fun initObserver() {
        mViewModel.tabsLiveData.observe(this) { list -> onTabsLoaded(list) }
        mViewModel.layersLiveData.observe(this) { list -> onLayersLoaded(list) }
        mViewModel.loadTabs()
    }

    fun onTabsLoaded(list: List<EnvTabEntity>) {
        // With no tabs the empty header stays and no search starts.
        if (list.isEmpty()) return
        topAdapter.setItems(listOf(EnvSearchTopAdapter.EnvSearchTopData(list)))
        search(keyword, list.first())
    }

    private fun search(keyWord: String, tabEntity: EnvTabEntity?) {
        // Example: with "a" and tab T stored, search("a", T) from the idle listener finds no
        // change and loads the next page. A new keyword or tab, or a stored tab set to null
        // beforehand, gives a refresh instead. Reselecting the current tab with the same keyword
        // therefore loads more rather than restarting.
        val needRefresh = keyWord != this.keyword || tabEntity != this.tabEntity
        XjLog.debug(tag, "keyWord = $keyWord , tabEntity = $tabEntity \uff0c needRefresh = $needRefresh")
        this.keyword = keyWord
        this.tabEntity = tabEntity
        // The keyword and tab are stored even when the tab is null, so a later call with the same
        // values counts as unchanged.
        tabEntity ?: return
        if (needRefresh) {
            listAdapter.setItems(emptyList())
            // Old results are cleared first so the first page replaces them rather than joining
            // them.
            mViewModel.refreshSearch(page, tabEntity.type, keyWord)
        } else {
            mViewModel.loadMoreSearch(page, tabEntity.type, keyWord)
        }
    }

    private fun onLayersLoaded(list: List<EnvLayerEntity>) {
        // The view model's page state decides whether a response starts the list over or extends
        // it.
        if (mViewModel.isFirstPage()) {
            listAdapter.setItems(list)
        } else {
            listAdapter.addItemsByPosition(items = list)
        }
    }

    private fun onButtonB() {
        exitSearch()
    }

    private fun onButtonY() {
        topAdapter.onYButtonClick()
    }

    private fun onListIdle(
        isUp: Boolean,
        firstVisibleIndex: Int,
        firstVisibleOffset: Int,
        isLastVisible: Boolean
    ) {
        XjLog.debug(tag, "onIdle , firstVisibleIndex = $firstVisibleIndex , isUp = $isUp")
        // Scrolling up onto the header snaps it back with a 24dp offset; GridLayoutManager is a
        // LinearLayoutManager, so the cast succeeds.
        if (firstVisibleIndex == 0 && isUp) {
            val layoutManager = mDataBind.rv.layoutManager
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 24.dp)
        } else if (isLastVisible) {
            XjLog.debug(tag, "hasMore = ${mViewModel.hasMore()}")
            if (mViewModel.hasMore()) {
                // The keyword and tab are unchanged, so search() takes the load-more branch.
                search(keyword, tabEntity)
            }
        }
    }

    private fun onLayerClick(data: EnvLayerEntity) {
        // Passes the tab type minus one, so type 1 gives 0; with no stored tab, type 3 is assumed,
        // giving 2.
        EnvLayerDetailActivity.launchPage(this, (tabEntity?.type ?: 3) - 1, data.id, data.name)
    }

    private fun onKeywordSearch(it: String) {
        // As the search button: the list restarts rather than loading the next page.
        val currentTab = tabEntity
        tabEntity = null
        search(it, currentTab)
    }

    private fun onTopTabSelected(index: Int, tab: EnvTabEntity) {
        // The index is unused; a tab different from the stored one makes search() refresh.
        search(keyword, tab)
    }

    fun exitSearch() {
        // With the keyboard open, a press only hides it; a press without the keyboard closes the
        // page, and onBackPressed follows the same rule.
        if (!hideKeyboardIfShowing()) {
            finish()
        }
    }

    override fun onBackPressed() {
        if (!hideKeyboardIfShowing()) {
            super.onBackPressed()
        }
    }
}
