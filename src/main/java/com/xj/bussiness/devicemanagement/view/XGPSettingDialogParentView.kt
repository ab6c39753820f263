/*
 * Builds a settings panel where a menu list switches pages of a ViewPager whose one page is a
 * detached region view holding a searchable list of network regions. That list starts from a
 * default entry and four presets, restores the saved choice from the JSON config in the SPUtils
 * store XGP_Config, and accepts a custom IPv4 address that is validated and checked against
 * existing values. allItems keeps the full list while the RecyclerView may show a title-prefix
 * subset of the same objects, so the two share selection flags. Choices and quitting are reported
 * through the callbacks given to setItemClickRegion and setCallQuitClick.
 */
package com.xj.bussiness.devicemanagement.view

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.shape.view.ShapeTextView
import com.xj.bussiness.devicemanagement.R
import com.xj.bussiness.devicemanagement.entity.ItemData
import com.xj.bussiness.devicemanagement.entity.XGPConfigInfo
import com.xj.bussiness.devicemanagement.utils.KeyConfigMenuUtils
import com.xj.common.utils.CommonUtil
import com.xj.common.utils.VUiKit
import com.xj.common.utils.toast.Toaster

/**
 * Construction runs inflation, view lookup, region-page inflation and pager setup in that order,
 * and every later call depends on the views found there.
 */
class XGPSettingDialogParentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var rvMainMenu: RecyclerView
    private lateinit var contentView: ViewPager
    /**
     * Receives the chosen region after a row click, an ivOk confirmation or a successful custom-IP
     * entry; while it is unset, those paths skip the notification.
     */
    private var itemClickRegion: ((ItemData) -> Unit)? = null

    /**
     * Inflated without a parent so it can be handed to the pager as its only page;
     * getWrapRegionView exposes this same instance.
     */
    private val wrapRegion: ViewGroup

    private var itemClickLanguage: ((ItemData) -> Unit)? = null
    private var quitCallback: (() -> Unit)? = null

    /**
     * Assigned in initRegion, which setupPager calls during construction; each use goes through a
     * safe call.
     */
    private var regionRecycler: RecyclerView? = null

    /**
     * Mirrors the pager page last chosen from the menu; 0 matches the pager's starting page.
     */
    private var currentMenuIndex = 0
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("arcmenu", Context.MODE_MULTI_PROCESS)

    // 缓存全量数据
    private val allItems = ArrayList<ItemData>()

    // 当前搜索关键字
    private var searchText = ""

    private var inputText = ""

    // 延迟执行的搜索任务
    private val searchRunnable = Runnable { filterItems() }

    // 滚动到选中项
    private fun scrollToSelected(selectIndex: Int) {
        // -1 is what initRegion passes when no saved entry was matched, so nothing scrolls.
        if (selectIndex != -1) {
            regionRecycler?.scrollToPosition(selectIndex)
        }
    }

    init {
        // Attaching to this layout makes quit_tv, rv_title and vp_content findable by initViews,
        // which must run afterwards.
        LayoutInflater.from(context).inflate(R.layout.bussiness_xgs_setting_view, this, true)
        initViews()
        wrapRegion = LayoutInflater.from(getContext())
            .inflate(R.layout.bussiness_layout_setting_region, null, false) as ViewGroup
        // Needs both the menu views and wrapRegion, so it has to follow the two lines above.
        setupPager()
    }

    private fun initViews() {
        findViewById<ShapeTextView>(R.id.quit_tv).setOnClickListener(::onQuitClick)
        rvMainMenu = findViewById(R.id.rv_title)
        contentView = findViewById(R.id.vp_content)
    }

    private fun onQuitClick(view: View) {
        quitCallback?.invoke()
    }

    private fun onMenuSelected(menuData: KeyConfigMenuUtils.MenuData) {
        if (menuData.index != currentMenuIndex) {
            // The menu index is used directly as the page index, and false switches pages without
            // a scroll animation.
            contentView.setCurrentItem(menuData.index, false)
            currentMenuIndex = menuData.index
        }
    }

    /**
     * Runs on the menu's navigate callback and moves focus into the search field of the region
     * page.
     */
    private fun focusCustomEdit() {
        val editCustom = wrapRegion.findViewById<EditText>(R.id.editCustom)
        editCustom?.requestFocus()
    }

    // ================== 搜索功能 ==================
    // 按关键字过滤区域列表
    private fun filterItems() {
        // Reads the latest trimmed keyword stored by onSearchTextChanged, since this runs later
        // from a delayed runnable.
        val query = searchText
        if (query.isNotEmpty()) {
            // Matching is case-insensitive and only on the start of the title: query "ko" keeps a
            // title "Korea" but not "South Korea". A failure is logged and an empty list is shown.
            val filtered = try {
                // 使用快照进行过滤
                allItems.toList().filter { it.title.startsWith(query, ignoreCase = true) }
            } catch (e: Exception) {
                Log.e("SearchError", "过滤错误: ${e.message}")
                emptyList()
            }
            // The rows shown are the same ItemData objects held in allItems, so later flag changes
            // on them reach the cache.
            regionRecycler?.models = filtered
        } else {
            // An empty keyword restores the full cached list.
            regionRecycler?.models = allItems.toList()
        }
    }

    // ================== 配置适配器 ==================
    // 通知选中项并滚动到列表末尾
    private fun notifyAndScrollToEnd(element: ItemData?) {
        // Called from handleDoneEvent after layout, with the entry it created or updated; a newly
        // appended entry is the last row, which the scroll below brings into view.
        itemClickRegion?.invoke(element!!)
        regionRecycler?.apply {
            scrollToPosition(adapter?.itemCount!! - 1)
        }
    }

    /**
     * Registers one row type plus its binding and click handlers; each handler edits flags on the
     * row's ItemData and then refreshes the list.
     */
    private fun setupRegionAdapter(adapter: BindingAdapter, recycler: RecyclerView) {
        adapter.addType<ItemData>(R.layout.bussiness_item_region)

        adapter.onBind {
            val
                    model = getModel<ItemData>()
            // 设置标题、选中图标及编辑态的可见性
            findView<TextView>(R.id.tvTitle).text = model.title
            // Selected rows show the enter icon, and all others show the unselected icon.
            if (model.isSelect) {
                findView<ImageView>(R.id.checkbox).setImageResource(
                    R.drawable.bussiness_ic_enter
                )
            } else {
                findView<ImageView>(R.id.checkbox).setImageResource(
                    R.drawable.bussiness_ic_click_mode_unselect
                )
            }
            // Edit mode needs both flags: the input container and ivOk appear and the title hides.
            // Any other combination shows the plain title.
            if (model.isSelect && model.isEdit) {
                findView<FrameLayout>(R.id.fragment_container).visibility = VISIBLE
                findView<ImageView>(R.id.ivOk).visibility = VISIBLE
                findView<TextView>(R.id.tvTitle).visibility = GONE
            } else {
                findView<FrameLayout>(R.id.fragment_container).visibility = GONE
                findView<ImageView>(R.id.ivOk).visibility = GONE
                findView<TextView>(R.id.tvTitle).visibility = VISIBLE
            }
        }

        adapter.onClick(R.id.adapter_item_view) {
            val model = getModel<ItemData>()
            // Clicking the already-selected row never reports the choice again; a custom row is
            // always left in edit mode, and other rows only refresh.
            if (model.isSelect) {
                if (model.isCustom && (!model.isEdit || TextUtils.isEmpty(model.value))) {
                    model.isEdit = true
                }
                regionRecycler?.adapter?.notifyDataSetChanged()
                return@onClick
            }
            // Clears selection and editing across the whole cache, not just the filtered rows, so
            // after this click only the clicked item is selected.
            allItems.forEach {
                if (it is ItemData) {
                    it.isSelect = false
                    it.isEdit = false
                }
            }
            model.isSelect = true
            // A custom row with no value goes straight into edit mode on first selection, and the
            // choice is still reported below.
            if (model.isCustom && !model.isEdit && TextUtils.isEmpty(model.value)) {
                model.isEdit = true
            }
            // Refreshes each visible row by position, which redraws both the old and the new
            // selection.
            regionRecycler?.models?.forEachIndexed { index, it ->
                regionRecycler?.adapter?.notifyItemChanged(index)
            }
            itemClickRegion?.invoke(model)
        }

        // Confirms the inline custom address typed into the row's editCustom field.
        adapter.onClick(R.id.ivOk) {
            val editCustom = findView<EditText>(R.id.editCustom)
            if (editCustom.text.isNotEmpty()) {
                // An invalid address, or one already stored as any item's value, shows a toast and
                // leaves every flag unchanged.
                if (!CommonUtil.isValidIpv4Address(editCustom.text.toString())) {
                    Toaster.show(context.getString(R.string.bussiness_str_isvalid_ip))
                    return@onClick
                }
                if (isIpDuplicate(
                        allItems,
                        editCustom.text.toString()
                    )
                ) {
                    Toaster.show(context.getString(R.string.bussiness_str_repeat_ip))
                    return@onClick
                }
                val model = getModel<ItemData>()
                allItems.forEach {
                    if (it is ItemData) {
                        it.isSelect = false
                        it.isEdit = false
                    }
                }
                model.isSelect = true
                if (model.isCustom) {
                    model.isEdit = false
                }
                model.title =
                    "${Utils.getApp().getString(R.string.bussiness_custom)}(${editCustom.text})"
                model.value = editCustom.text.toString()
                regionRecycler?.adapter?.notifyDataSetChanged()
                itemClickRegion?.invoke(model)
            } else {
                // An empty field only closes editing, without changing the selection or calling
                // the callback.
                val model: ItemData = getModel<ItemData>()
                model.isEdit = false
                regionRecycler?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * A null list counts as no duplicate. Otherwise any ItemData whose value exactly equals ip
     * matches, with no trimming, and non-ItemData entries are ignored.
     */
    private fun isIpDuplicate(list: List<Any?>?, ip: String): Boolean {
        list ?: return false
        return list.any { (it as? ItemData)?.value == ip }
    }

    private fun setupPager() {
        // The menu drives page changes through onMenuSelected and field focus through
        // focusCustomEdit.
        KeyConfigMenuUtils.setupMenu(
            rvMainMenu,
            onSelectedCallback = ::onMenuSelected,
            onNavigateCallback = { focusCustomEdit() }
        )
        val pages = arrayListOf<ViewGroup>()
        pages.add(wrapRegion)
        // The instance is not kept; contentView and the page list are handed to its constructor.
        ViewPagerAdapter(contentView, pages)
        contentView.offscreenPageLimit = 2
        contentView.setPageTransformer(false, VerticalViewPagerTransformer())
        // Region setup runs last because it looks inside wrapRegion and fills regionRecycler.
        initRegion()
    }

    fun getWrapRegionView(): ViewGroup {
        return wrapRegion
    }

    // 搜索框的输入法动作处理
    private fun onIpEditorAction(editText: EditText, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // The IME search action, or a hardware search key press, starts the delayed filter and
        // consumes the event.
        return when {
            actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_SEARCH) -> {
                onSearchTextChanged(editText.text.toString())
            }
            // Previous hides the keyboard but returns false, which leaves the default handling of
            // the action in place.
            actionId == EditorInfo.IME_ACTION_PREVIOUS -> {
                val imm = Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                false
            }
            else -> false
        }
    }

    private fun onCustomIpEditorAction(editText: EditText, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when {
            // Done or Enter hands the text to handleDoneEvent, whose result becomes the listener's
            // result: true after a rejected entry, false after a saved one.
            actionId == EditorInfo.IME_ACTION_DONE ||
                    (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) -> {
                handleDoneEvent(editText.text.toString())
            }
            actionId == EditorInfo.IME_ACTION_PREVIOUS -> {
                val imm = Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                false
            }
            else -> false
        }
    }

    /**
     * Validates a typed custom address and stores it in the single custom slot, the item with
     * index 5, creating that item on first use.
     */
    private fun handleDoneEvent(text: String): Boolean {
        // Checks run in the order empty, IPv4 format, duplicate; the first failure shows a toast
        // and returns true with nothing changed.
        if (text.isEmpty()) {
            Toaster.show(context.getString(R.string.bussiness_enter_ip_address))
            return true
        }

        if (!CommonUtil.isValidIpv4Address(text)) {
            Toaster.show(context.getString(R.string.bussiness_str_isvalid_ip))
            return true
        }

        if (isIpDuplicate(allItems, text)) {
            Toaster.show(context.getString(R.string.bussiness_str_repeat_ip))
            return true
        }
        // 处理完成事件
        Log.i("handleDoneEvent", "handleDoneEvent: $text")
        var element: ItemData? = null
        // If the list isn't set up yet, nothing is stored and true is returned at the end.
        if (regionRecycler?.adapter != null && regionRecycler?.models != null) {
            // One pass both finds the custom slot and clears every item's selection and editing
            // flags.
            allItems.forEach {
                if (it is ItemData) {
                    if (it.index == 5){
                        element = it
                    }
                    it.isSelect = false
                    it.isEdit = false
                }
            }
            // Without an existing slot a new item with index 5 is created and appended to both the
            // shown models and the cache, so it becomes the last row. Otherwise the existing item
            // is retitled, given the new value and marked selected, custom and not editing.
            if (element==null) {
                element = ItemData(
                    "${
                        Utils.getApp().getString(R.string.bussiness_custom)
                    }($text)", text, 5, true, true, false
                )
                element?.apply {
                    regionRecycler?.addModels(listOf(this))
                    allItems.add(this)
                }

            }else{
                (element as ItemData).title =
                    "${
                        Utils.getApp().getString(R.string.bussiness_custom)
                    }($text)"
                (element as ItemData).value = text
                (element as ItemData).isSelect = true
                (element as ItemData).isCustom = true
                (element as ItemData).isEdit = false
            }
                // The full refresh comes first, and the post then waits for layout so the scroll
                // targets the updated item count.
                regionRecycler?.apply {
                    // 通知适配器更新
                    adapter?.notifyDataSetChanged()

                    // 布局完成后回调并滚动到末尾
                    post {
                        notifyAndScrollToEnd(element)
                    }
                }
            return false
        }
        return true
    }

    // 添加自定义关闭设置点击逻辑
    fun setCallQuitClick(callback: () -> Unit) {
        quitCallback = callback
    }

    // 添加语言切换逻辑
    fun setItemClickLanguage(callback: (ItemData) -> Unit) {
        itemClickLanguage = callback
    }

    // 添加区域切换逻辑
    fun setItemClickRegion(callback: (ItemData) -> Unit) {
        itemClickRegion = callback
    }

    // 搜索输入：去除首尾空格后延迟过滤
    private fun onSearchTextChanged(text: String): Boolean {
        // The keyboard is hidden through the region page's search field before filtering.
        val customContent = wrapRegion.findViewById<EditText>(R.id.editCustom)
        KeyboardUtils.hideSoftInput(customContent)

        // 过滤首尾空格
        searchText = text.trim { it <= ' ' }

        // 使用可复用的runnable延迟执行搜索
        VUiKit.removeCallbacks(searchRunnable)
        // The text was trimmed of any leading or trailing char up to ' '. Any pending run is
        // cancelled before reposting, so submissions within 500 ms collapse into one filter using
        // the latest text.
        VUiKit.postDelayed(500L, searchRunnable)
        return true
    }


    // ================== 区域配置 ==================
    private fun initRegion() {
        // The config is a JSON string under key XGPConfigInfo; the empty default yields null from
        // Gson, which the null check below handles.
        val configInfo = GsonUtils.fromJson(
            SPUtils.getInstance("XGP_Config").getString("XGPConfigInfo", ""),
            XGPConfigInfo::class.java
        )
        // 初始化RecyclerView
        regionRecycler = wrapRegion.findViewById<RecyclerView>(R.id.recyclerView)
        // Each row gets 16 dp above it, and only the last adapter position also gets 36 dp below
        // it.
        regionRecycler!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = VUiKit.dpToPx(16)
                if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                    outRect.bottom = VUiKit.dpToPx(36)
                }
            }
        })

        // 配置适配器
        regionRecycler?.linear()?.setup {
            setupRegionAdapter(this, it)
        }
        // With no animator, the many notifyItemChanged and notifyDataSetChanged calls redraw rows
        // in place without change animations.
        regionRecycler?.itemAnimator = null

        // The default entry has value "off" and index 0, and it stays selected unless a saved
        // config says otherwise.
        val defaultItem = ItemData(Utils.getApp().getString(R.string.bussiness_default), "off", 0)
        defaultItem.apply { isSelect = true }
        // The four presets take indices 1 to 4; each address depends only on whether the system
        // property xj.api.base is set.
        val list = mutableListOf(
            defaultItem,
            ItemData(Utils.getApp().getString(R.string.bussiness_region_japan), if (System.getProperty("xj.api.base") != null) "127.0.0.1" else "203.0.113.1", 1),
            ItemData(Utils.getApp().getString(R.string.bussiness_region_korea), if (System.getProperty("xj.api.base") != null) "127.0.0.2" else "203.0.113.2", 2),
            ItemData(Utils.getApp().getString(R.string.bussiness_region_us), if (System.getProperty("xj.api.base") != null) "127.0.0.3" else "203.0.113.3", 3),
            ItemData(Utils.getApp().getString(R.string.bussiness_region_brazil), if (System.getProperty("xj.api.base") != null) "127.0.0.4" else "203.0.113.4", 4)
        )
        // Stays -1 when no config exists or nothing matches, and then no scroll happens.
        var selectIndex = -1
        // 根据已保存的配置设置选中项
        if (configInfo != null && configInfo.region.isNotEmpty()) {
            Log.d("initRegion", "region:${configInfo.region}")

            val region = GsonUtils.fromJson(configInfo.region, ItemData::class.java)
            // A saved custom region is appended, then each item whose isCustom equals the saved
            // one gets the custom label, takes regionCustom as its value and becomes selected.
            // When only the appended item is custom, selectIndex is 5.
            if (region.isCustom) {
                list.add(region)
                list.forEachIndexed { index, itemData ->
                    if (region.isCustom == itemData.isCustom) {
                        itemData.title =
                            "${
                                Utils.getApp().getString(R.string.bussiness_custom)
                            }(${configInfo.regionCustom})"
                        itemData.value = configInfo.regionCustom
                        itemData.isSelect = true
                        selectIndex = index
                    } else {
                        itemData.isSelect = false
                    }
                }
            } else {
                // Otherwise the non-custom item holding the saved value is selected. For example,
                // a saved value equal to the preset at position 3 selects position 3 and deselects
                // the default. Any custom item also gets regionCustom when that is not empty.
                list.forEachIndexed { index, itemData ->
                    itemData.isSelect = itemData.value == region.value && !itemData.isCustom
                    if (configInfo.regionCustom.isNotEmpty() && itemData.isCustom) {
                        itemData.title =
                            "${
                                Utils.getApp().getString(R.string.bussiness_custom)
                            }(${configInfo.regionCustom})"
                        itemData.value = configInfo.regionCustom
                    }
                    // If several items match, the last one sets selectIndex.
                    if (itemData.isSelect){
                        selectIndex = index
                    }
                }
            }
        }
        // Posting waits for the new models to be laid out before scrolling to the restored
        // selection.
        regionRecycler?.models = list
        regionRecycler?.post { scrollToSelected(selectIndex) }
        // 数据加载后更新缓存
        allItems.clear()
        // The cache is refilled with the same ItemData instances the rows show.
        allItems.addAll(list)

        // editCustom in the region page acts as the search box, while editCustomIp takes a custom
        // address through handleDoneEvent.
        val customContent = wrapRegion.findViewById<EditText>(R.id.editCustom)
        customContent.setOnEditorActionListener { v, actionId, event ->
            onIpEditorAction(customContent, v, actionId, event)
        }
        val customIp = wrapRegion.findViewById<EditText>(R.id.editCustomIp)
        customIp.setOnEditorActionListener { v, actionId, event ->
            onCustomIpEditorAction(customIp, v, actionId, event)
        }
    }

    companion object {
        private val TAG = XGPSettingDialogParentView::class.java.simpleName
    }
}
