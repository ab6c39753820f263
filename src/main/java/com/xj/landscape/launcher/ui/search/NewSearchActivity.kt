/*
 * Runs a search screen whose grid shows a header from SearchTopAdapter (search box, category tabs
 * and filter entry) followed by result cards from ComponentListAdapter, both joined in one
 * ConcatAdapter. Typing a query, picking a tab, choosing a filter in the options dialog or
 * scrolling to the end update keyword, selectedId and categoryId, then ask NewSearchVM to reset,
 * page or append results. The view model answers through three LiveData streams (tab entries,
 * filter categories, result lists), which the observers turn into adapter items. The loading flag
 * is raised when loadSearchResults requests a reset or first page and cleared when results arrive,
 * so scroll-triggered loads wait for it.
 */
package com.xj.landscape.launcher.ui.search

import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.router.PageRouterUtils
import com.xj.common.utils.XjLog
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.BlurButton
import com.xj.common.view.UltraSpaceItemDecoration
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.ComponentListAdapter
import com.xj.landscape.launcher.adapter.SearchTopAdapter
import com.xj.landscape.launcher.data.model.entity.ClassifyListEntity
import com.xj.landscape.launcher.data.model.entity.TopCategoryListEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityNewSearchBinding
import com.xj.landscape.launcher.holder.Debounce
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.landscape.launcher.vm.NewSearchVM
import com.xj.prilefen.ext.setOnScrollIdle
import com.xj.prilefen.ui.dialog.OptionsListDialog

class NewSearchActivity : BaseVmActivity<NewSearchVM, LlauncherActivityNewSearchBinding>() {


    private val tag = NewSearchActivity::class.java.simpleName


    // 跟踪 Tab 状态的成员变量
    private val spanCount = 3
    /**
     * Compared with each newly chosen tab to decide whether the result list must be rebuilt; it
     * stays null until a non-null tab reaches loadSearchResults.
     */
    private var lastTab: ClassifyListEntity? = null   // 上一次选中的 Tab
    /**
     * Id of the active tab, -1 meaning the "all" entry. It is read from the launching intent and
     * later overwritten by tab selection.
     */
    private var selectedId: Int = -1
    /**
     * Filter category id sent with every search, -1 meaning no filter. It is set from the intent
     * and then by the filter dialog.
     */
    private var categoryId: Int = -1
    private var searchType: Int = -1
    private var keyword = ""           // 搜索关键词


    private var loading = false // 是否正在加载数据


    // 创建适配器
    private val topAdapter = SearchTopAdapter(
        activity = this@NewSearchActivity,
        onSearch = { searchText ->
            // 回调搜索事件
            if (keyword != searchText) {
                // The view model's buffer is emptied before a new query so that buffered results
                // from the old keyword are not shown or used to trigger more loading.
                mViewModel.resultBuffer = arrayListOf()
                loadSearchResults(searchText, lastTab)
            }
        },
        onTabSelected = { selected, i ->
            val tab = selected as ClassifyListEntity
            if (tab != lastTab) {
                mViewModel.resultBuffer = arrayListOf()
                // Tab changes go through debounce and not straight to loadSearchResults.
                debounce.submit {
                    loadSearchResults(keyword, tab)
                }
            }
        })

    /**
     * Dialog labels: index 0 is the "all" label and index n matches topCategories[n - 1], an
     * offset that showFilterDialog relies on.
     */
    private val filterOptions: ArrayList<String> = arrayListOf()
    private var topCategories: List<TopCategoryListEntity> = ArrayList()

    private val resultAdapter = ComponentListAdapter(this).apply {
        setOnItemClickListener { holder, position, item ->
            PageRouterUtils.startGameDetailWithAnimation(
                context = this@NewSearchActivity,
                view = holder,
                shareImgUrl = item.cover_image,
                id = "${item.id}",
                "1"
            )
        }
    }

    override fun setVariableId() = 0
    override fun layoutId() = R.layout.llauncher_activity_new_search

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.llauncher_TranslucentStyle)
        super.onCreate(savedInstanceState)
    }


    private val debounce = Debounce(200)

    override fun initObserver() {
        // 观察分类建议列表
        mViewModel.getSuggestionsLiveData().observe(this) { list ->
            list.add(0, ClassifyListEntity(-1, getString(R.string.llauncher_search_list_item_all), true, false))
            // An "all" tab with id -1 is inserted at index 0 first, so every server tab shifts one
            // place. Example: selectedId 7 on the third server entry is found at i = 3 and passed
            // to setTabIndex(3). With no preset id, only index 0 is marked selected.
            list.forEachIndexed { i, entity ->
                if (selectedId == -1 && i == 0) {
                    entity.select = true
                    entity.needFouse = false
                } else if (selectedId != -1) {
                    if (entity.id == selectedId) {
                        topAdapter.setTabIndex(i)
                    }
                } else {
                    entity.select = false
                    entity.needFouse = false
                }
            }
            topAdapter.setItems(listOf(SearchTopAdapter.EnvSearchTopData(list)))
        }
        // 观察筛选分类列表
        mViewModel.getKeywordsLiveData().observe(this) { it ->
            filterOptions.clear()
            filterOptions.add(getString(R.string.llauncher_search_list_item_all))
            topCategories = it
            it.forEachIndexed { index, topCategory ->
                filterOptions.add(topCategory.name)
                if (topCategory.id == categoryId) {
                    // The +1 accounts for the "all" label at index 0; a match on the second
                    // category (index 1) makes filterIndex 2, preselecting that row in the dialog.
                    filterIndex = index + 1
                }

            }
        }

        // 观察搜索结果
        mViewModel.getResultsLiveData().observe(this) {
            // 处理数据加载完成后的操作
            loading = false
            // An empty list while hasNextPage() is true shows the no-game toast and clears the
            // grid. Otherwise hasNextPage() decides whether the list replaces the shown items or
            // is added to them.
            if (it.isEmpty() && mViewModel.hasNextPage()) {
                Toaster.show(
                    this,
                    com.xj.common.R.layout.comm_toast_custom_view_buble_bg,
                    getString(R.string.llauncher_search_no_game_hint)
                )
                resultAdapter.setItems(emptyList())
            } else {
                if (mViewModel.hasNextPage()) {
                    // Clearing before setting makes the adapter drop its old items first, so the
                    // new page fully replaces them.
                    resultAdapter.setItems(emptyList())
                    resultAdapter.setItems(it)
                    mDataBind.commonLoading.hide()
                    if (mViewModel.hasMoreData()) {
                        // Same keyword and a null tab keep needToClearList false, so this
                        // continues loading instead of resetting.
                        loadSearchResults(keyword, null)
                    }
                } else {
                    resultAdapter.addItemsByPosition(items = it)
                }
            }
        }

        // The filter entry inside the header opens the same dialog as the filter button.
        topAdapter.setScreeningAction {
            showFilterDialog(filterOptions)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // 初始化其他视图组件
        addButtonViewGroup()
        addFilterButtons()
        // The extras are read after the buttons are built but before the first load, so the
        // initial searches use the preset tab and category.
        intent.extras?.let {
            selectedId = it.getInt("id", -1)
            searchType = it.getInt("type", -1)
            categoryId = it.getInt("category", -1)
        }

        mDataBind.rv.apply {
            layoutManager = GridLayoutManager(this@NewSearchActivity, spanCount)
            layoutManager = (layoutManager as GridLayoutManager).apply {
                // Example with spanCount 3: header rows take all three columns, while results fill
                // three per row.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // 顶部搜索栏占满整行，结果项各占一格
                    override fun getSpanSize(position: Int): Int =
                        if (position < topAdapter.itemCount) spanCount else 1
                }
            }
            // Use ConcatAdapter to combine topAdapter and resultAdapter
            adapter = ConcatAdapter(topAdapter, resultAdapter)
            itemAnimator = null
        }

        // 设置滚动监听
        mDataBind.rv.setOnScrollIdle(this) { isUp, firstVisibleIndex, fistVisiblePixelis, isLastVisiable ->

            XjLog.log(tag, "onIdle , firstVisibleIndex = $firstVisibleIndex , isUp = $isUp")
            // 滑到底部且未在加载时加载更多
            if (isLastVisiable && !loading) {
                XjLog.log(tag, "hasMore = " + mViewModel.hasMoreData())
                // A load is requested only when the view model still has buffered results or
                // reports more data; otherwise reaching the end does nothing.
                if (mViewModel.resultBuffer.size != 0 || mViewModel.hasMoreData()) {
                    mViewModel.loadMoreResults(keyword, selectedId, categoryId)
                }
            }
        }

        // 初始加载数据
        mDataBind.commonLoading.show()
        // The fallback to 0 covers a null resources value, leaving items without extra spacing.
        val spacing = resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_18) ?: 0
        mDataBind.rv.addItemDecoration(
            UltraSpaceItemDecoration
                .Builder()
                .setSpacing(spacing, spacing).build()
        )
        mViewModel.loadSuggestions()
        mViewModel.loadKeywords()
        // On the first call keyword is "" and no tab is given, so needToClearList is false and,
        // with an empty adapter, the first page is requested via searchNextPage.
        loadSearchResults(keyword)
    }


    /**
     * 加载搜索结果
     */
    private fun loadSearchResults(keyword: String, tab: ClassifyListEntity? = null) {
        // A null tab keeps the current tab and does not count as a tab change.
        val needToClearList = (keyword != this.keyword) || (tab != null && tab != this.lastTab)
        if (tab != null) {
            selectedId = tab.id
            lastTab = tab
        }
        this.keyword = keyword
        if (needToClearList) {
            mViewModel.searchReset(this.keyword, selectedId, categoryId, 30)
            loading = true
        } else {
            // Without a change, an empty grid asks for a 30-item page and sets loading. A filled
            // grid asks searchAppend for up to 100 more without touching loading, so scroll loads
            // stay allowed.
            if (resultAdapter.getItems().size == 0) {
                mViewModel.searchNextPage(this.keyword, selectedId, categoryId, 30)
                loading = true

            } else {
                mViewModel.searchAppend(this.keyword, selectedId, categoryId, 100)
            }
        }
    }

    /**
     * Option i is mapped back through the "all" offset. Choosing 0 clears categoryId to -1; any
     * other i uses topCategories[i - 1].id. Both branches empty the buffer, scroll to the top and
     * reset the search with 30 items.
     */
    private fun showFilterDialog(options: ArrayList<String>) {
        val dd = OptionsListDialog.show(this, options, filterIndex).apply { isCancelable = false }
        dd.setHeight(resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_260))
        dd.setOnSelectListener { d, i ->
            XjLog.log(tag, "showFilterOptionsDialog =" + i)
            filterIndex = i
            if (i != 0) {
                categoryId = topCategories[i - 1].id

                mViewModel.resultBuffer = arrayListOf()
                (mDataBind.rv.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.scrollToPosition(0)
                mViewModel.searchReset(keyword, selectedId, categoryId, 30)
                // The header shows the chosen category name; null, in the other branch, removes it
                // when "all" is picked.
                topAdapter.setScreeningText(options[i])
            } else {
                categoryId = -1
                mViewModel.resultBuffer = arrayListOf()
                (mDataBind.rv.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
                mViewModel.searchReset(keyword, selectedId, categoryId, 30)
                topAdapter.setScreeningText(null)

            }
            true
        }

    }


    /**
     * Holds the dialog row to preselect. It stays -1 until the category list arrives or the user
     * picks an option.
     */
    private var filterIndex: Int = -1
    private val buttonMap: HashMap<Int, BlurButton> = HashMap();


    private fun addFilterButtons() {
        // Without the button container, none of the three buttons or their click handlers are
        // created.
        val blurButtonFactory = viewGroupLayout ?: return

        val screenBtn = getString(R.string.llauncher_search_title_filter)
        val screenButton = ButtonGroupUtil.createBlurButton(
            this,
            blurButtonFactory,
            screenBtn,
            R.drawable.llauncher_white_bg_btn_x,
            true,
            mDataBind.rv
        )
        blurButtonFactory.addView(screenButton)

        screenButton.setThrottledClickListener {
            showFilterDialog(filterOptions)
        }
        // The same action is also stored in mButtonClick_X, so it can run without a tap on the
        // on-screen button.
        mButtonClick_X = {
            showFilterDialog(filterOptions)
        }
        buttonMap[1] = screenButton

        val searchBtn = getString(R.string.llauncher_search_title)
        val searchButton = ButtonGroupUtil.createBlurButton(
            this,
            blurButtonFactory,
            searchBtn,
            R.drawable.llauncher_white_bg_btn_y,
            true,
            mDataBind.rv
        )
        blurButtonFactory.addView(searchButton)

        searchButton.setThrottledClickListener {
            (mDataBind.rv.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
            // Scrolling to position 0 first brings the header, which holds the search field, back
            // into view before it takes focus.
            topAdapter.focusSearch()
        }
        mButtonClick_Y = {
            (mDataBind.rv.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
            topAdapter.focusSearch()
        }
        buttonMap[-1] = searchButton

        // 添加第三个按钮（返回）
        val backBtn = getString(com.xj.common.R.string.comm_back)
        val backButton = ButtonGroupUtil.createBlurButton(
            this,
            blurButtonFactory,
            backBtn,
            R.drawable.llauncher_white_bg_btn_b,
            rootView = mDataBind.rv
        )
        blurButtonFactory.addView(backButton)

        backButton.setThrottledClickListener {
            handleBackPress()
        }
        mButtonClick_B = {
            handleBackPress()
        }

        buttonMap[0] = backButton
    }

    /**
     * With the soft keyboard open, the first back press only closes it, and a later press leaves
     * the screen.
     */
    private fun handleBackPress() {
        if (hasSoftInput()) {
            hideSoftInput()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
