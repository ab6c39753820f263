/*
 * Hosts a three-tab game library screen: a horizontal RecyclerView tab strip above a ViewPager
 * whose pages are the mobile games, PC environment and Steam fragments. Tab clicks, page swipes
 * and new intents all call TabPageMgr.selectPage. Its observer then calls updatePageIndex, which
 * moves both the strip highlight and the pager, so the two stay in step. mainIndex and subIndex
 * choose the starting tab and the index argument given to that tab's fragment. While resumed, the
 * screen listens for global gamepad A presses and reruns a PC game import every ten seconds;
 * onPause undoes both.
 */
package com.xj.prilefen.ui.gamelibrary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xj.base.base.GlobalKeyEventDispatch
import com.xj.base.base.activity.BaseVmActivity
import com.xj.common.utils.VUiKit
import com.xj.common.utils.XjLog
import com.xj.common.utils.isAlive
import com.xj.common.view.UltraSpaceItemDecoration
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.prilefen.BR
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenActivityGameLibraryMainBinding
import com.xj.prilefen.ui.GameLibraryMainAdapter
import com.xj.prilefen.ui.GlTab
import com.xj.prilefen.ui.gamelibrary.env.ui.EnvLayerMainFragment
import com.xj.prilefen.ui.gamelibrary.library.GameLibListFragment
import com.xj.prilefen.ui.gamelibrary.library.GameLibraryFragment
import com.xj.prilefen.ui.gamelibrary.steam.ui.GLSteamTabFragment
import com.xj.prilefen.utils.ImportPcGameHelper
import com.xj.prilefen.utils.PageFocusLog
import com.xj.prilefen.vm.GameCircleVM
import com.xj.prilefen.vm.TabPageMgr
import com.xj.prilefen.widgets.DefaultViewPagerAdapter
import com.xj.prilefen.widgets.whenPageSelected

/**
 * 游戏圈主页
 */
class GameLibraryMainActivity : BaseVmActivity<GameCircleVM, PrilefenActivityGameLibraryMainBinding>(),
    FuncButtonHelper.Provider {
    private val tag = GameLibraryMainActivity::class.java.simpleName

    override fun setVariableId() = BR.viewModel
    override fun layoutId() = 0
    /**
     * Holds the selected page. Every selection path goes through it, and onDestroy releases it.
     */
    private val tabPageMgr = TabPageMgr()
    private lateinit var funcButtonHelper: FuncButtonHelper
    private var adapter: GameLibraryMainAdapter? = null
    private val glTabs = ArrayList<GlTab>()
    @JvmField
    var mainIndex = 0
    @JvmField
    var subIndex = 0
    /**
     * Replaced wholesale, by clear then addAll, on each circle LiveData emission.
     */
    private var libraryList = ArrayList<Any>()
    /**
     * Registered only between onResume and onPause. On an A key down, if the current page is a
     * GameLibraryFragment, each attached GameLibListFragment among its children runs
     * clickEmptyGoHomeIfFocused.
     */
    private val keyEventListener = object : GlobalKeyEventDispatch.OnGlobalKeyEventListener {
        override fun onKeyEvent(event: KeyEvent) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_BUTTON_A -> {
                        (getCurrentFragment() as? GameLibraryFragment?)?.childFragmentManager?.fragments?.forEach {
                            if (it is GameLibListFragment) {
                                if (!it.isDetached) {
                                    it.clickEmptyGoHomeIfFocused()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The same Bundle goes to block first, so the factory can add its own keys, and is then
         * set as the fragment's arguments. For example, index 2 with the mobile tab factory gives
         * index=2 and page_type=1.
         */
        fun createFragment(index: Int, block: (Bundle) -> Fragment): Fragment {
            val bundle = Bundle()
            bundle.putInt("index", index)
            return block(bundle).apply {
                arguments = bundle
            }
        }
    }

    /**
     * The order here fixes pager positions 0, 1 and 2, which mainIndex and getSubIndexFor refer
     * to.
     */
    private fun createTabs(): List<GlTab> {
        val tabs = ArrayList<GlTab>()
        tabs.add(
            GlTab(
                getString(R.string.prilefen_mobile_games_tab),
                createFragment(getSubIndexFor(0)) {
                    GameLibraryFragment().apply {
                        it.putInt("page_type", 1)
                    }
                },
                tabSelectImg = R.drawable.prilefen_game_tab_mobile_games_select,
                tabImg = R.drawable.prilefen_game_tab_mobile_games_unselect
            )
        )
        tabs.add(
            GlTab(
                getString(R.string.prilefen_pc_games_tab),
                createFragment(getSubIndexFor(1)) { EnvLayerMainFragment() },
                tabSelectImg = R.drawable.prilefen_game_tab_game_library_select,
                tabImg = R.drawable.prilefen_game_tab_game_library_unselect
            )
        )
        tabs.add(
            GlTab(
                getString(R.string.prilefen_steam_tab),
                createFragment(getSubIndexFor(2)) { GLSteamTabFragment() },
                tabSelectImg = R.drawable.prilefen_ic_steam_tab_selected,
                tabImg = R.drawable.prilefen_ic_steam_tab_default
            )
        )
        return tabs
    }

    override fun initObserver() {
        //  数据变化时，刷新列表
        val circleLiveData = mViewModel.getCircleLiveData()
        circleLiveData.observe(this) {
            libraryList.apply {
                clear()
                addAll(it as Collection<Any>)
            }
        }
        //  底层收到viewpager滑动需要更新页面指示器，并且更新ViewPager的page index
        tabPageMgr.observePageChange(this, observer = { index, force ->
            updatePageIndex(index, force)
        })
        // Initial selection of mainIndex, with smoothScroll false and force true, the same call
        // onNewIntent makes.
        tabPageMgr.selectPage(mainIndex, false, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        PageFocusLog(this@GameLibraryMainActivity)
        enableImmersionBar()
        //  设置页面指示器
        setupTabs()
        //  底部的适配控制器跟随viewpager的关键代码
        mDataBind.viewPagerMain.whenPageSelected(this) {
            onPageSelected(it)
        }
        //  页面设置范围
        tabPageMgr.setPageRange(end = glTabs.count() - 1)
        //  底部功能按钮控制
        funcButtonHelper = FuncButtonHelper.create(true, this)
            .setKeys(KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_Y, KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B, )
            .setShowTop(false)
            .setShowBottom(false)
            .setAnimated(false)
            .setButton(KeyEvent.KEYCODE_BUTTON_B, getString(R.string.prilefen_back)) {
                // The B button closes the screen.
                finish()
            }
            .addButton(getString(R.string.prilefen_check))
        afterInitView()
    }

    private fun afterInitView() {

    }

    //  viewpager滑动，指示器也滑动
    private fun updatePageIndex(index: Int, force: Boolean) {
        XjLog.d(tag, "updatePageIndex - index = $index")
        // indexOf gives -1 for a tab missing from glTabs; that value is dropped here, so neither
        // view moves.
        if (index == -1) {
            return
        }
        adapter?.updateSelectedPosition(index)
        // The force value is passed as setCurrentItem's smoothScroll flag.
        mDataBind.viewPagerMain.setCurrentItem(index, force)
    }

    //  初始化指示器，设置到ViewPager
    private fun setupTabs() {
        // Cleared first, so running this again does not add duplicate tabs.
        glTabs.clear()
        glTabs.addAll(createTabs())
        mDataBind.also { binding ->
            binding.viewPagerMain.offscreenPageLimit = glTabs.count()
            binding.tabLayout.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            adapter = GameLibraryMainAdapter()
            binding.tabLayout.adapter = adapter
            binding.tabLayout.isFocusableInTouchMode = false
            binding.tabLayout.isFocusable = false
            // Guard so the 32dp spacing decoration is added only once.
            if (binding.tabLayout.itemDecorationCount <= 0) {
                val itemSpace = this.resources.getDimensionPixelOffset(com.xj.base.R.dimen.dp_32)
                binding.tabLayout.addItemDecoration(UltraSpaceItemDecoration.Builder().setSpacing(itemSpace, 0).build())
            }
            adapter?.setItems(glTabs)
            // The fragments are passed in glTabs order, so a strip position and a pager position
            // always name the same tab.
            binding.viewPagerMain.adapter = DefaultViewPagerAdapter(
                supportFragmentManager, glTabs.map {
                    it.tagFragment
                }
            )
            adapter?.setOnItemClickBlock {
                onTabSelected(it)
            }
        }
    }

    private fun onTabSelected(glTab: GlTab) {
        tabPageMgr.selectPage(
            index = glTabs.indexOf(glTab),
            force = false
        )
    }

    private fun onPageSelected(index: Int) {
        tabPageMgr.selectPage(index)
    }

    /**
     * Returns the adapter's fragment at currentItem only when it is alive. Returns null if it is
     * not, or if the adapter is not a DefaultViewPagerAdapter.
     */
    fun getCurrentFragment(): Fragment? {
        val selected = mDataBind.viewPagerMain.currentItem
        val pagerAdapter = mDataBind.viewPagerMain.adapter
        if (pagerAdapter is DefaultViewPagerAdapter) {
            val fragment = pagerAdapter.getItem(selected)
            if (fragment.isAlive()) {
                return fragment
            }
        }
        return null
    }
    /**
     * Both flags start true. While either is false, dispatchKeyEvent and onGenericMotionEvent
     * consume input.
     */
    private var keyEventEnabled = true
    private var motionEventEnabled = true
    /**
     * When keyEventEnabled is false, every key is consumed. An A key down also clicks the first
     * decor view child whose class name matches the mask container. If that lookup throws, the
     * flag is reset to true, so keys are no longer blocked. The motionEventEnabled branch works
     * the same way.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (!keyEventEnabled) {
            if (event.keyCode == KeyEvent.KEYCODE_BUTTON_A && event.action == KeyEvent.ACTION_DOWN) {

                try {
                    (window.decorView as ViewGroup).let {
                        for (i in 0 until (it).childCount) {
                            val childAt = (it.getChildAt(i))
                            if (childAt.javaClass.name == "com.hyy.highlightpro.view.MaskContainer") {
                                if (event.action == KeyEvent.ACTION_DOWN) {
                                    childAt.performClick()
                                }
                                return true
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    keyEventEnabled = true
                }
            }
            // return true 继续拦截，后续按键不分发
            return true
        } else if (!motionEventEnabled) {
            if (event.keyCode == KeyEvent.KEYCODE_BUTTON_A && event.action == KeyEvent.ACTION_DOWN) {

                try {
                    (window.decorView as ViewGroup).let {
                        for (i in 0 until (it).childCount) {
                            val childAt = (it.getChildAt(i))
                            if (childAt.javaClass.name == "com.hyy.highlightpro.view.MaskContainer") {
                                if (event.action == KeyEvent.ACTION_DOWN) {
                                    childAt.performClick()
                                }
                                return true
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    motionEventEnabled = true
                }
            }
            // return true 继续拦截，后续按键不分发
            return true
        }
        // return super 继续分发，按键向下传递
        return super.dispatchKeyEvent(event)
    }

    /**
     * Generic motion events, such as joystick moves, are consumed whenever either flag is false.
     */
    override fun onGenericMotionEvent(event: MotionEvent?): Boolean {
        if (!keyEventEnabled) {
            // return true 继续拦截，后续事件不分发
            return true
        } else if (!motionEventEnabled) {
            return true
        }
        // return super 继续分发，事件向下传递
        return super.onGenericMotionEvent(event)
    }

    private fun readIntentIndices(intent: Intent?) {
        if (intent == null) {
            return
        }
        // Missing extras default to 0, the first tab.
        mainIndex = intent.getIntExtra("gl_page_main_index", 0)
        subIndex = intent.getIntExtra("gl_page_sub_index", 0)
    }

    /**
     * Only the main tab selection is applied again. subIndex is stored, but the fragments built
     * earlier keep the index argument they were created with.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readIntentIndices(intent)
        tabPageMgr.selectPage(mainIndex, smoothScroll = false, force = true)
    }

    /**
     * Example: with mainIndex 1 and subIndex 3, tab 1 gets 3 and tabs 0 and 2 get 0.
     */
    private fun getSubIndexFor(index: Int): Int {
        return if (index == mainIndex) {
            subIndex
        } else 0
    }

    override fun onFuncRefresh() {
        super.onFuncRefresh()
    }

    override fun getContext(): Context = super.getContext()
    override fun getContainer(): ViewGroup = super.getContainer()
    override fun bindFuncButton(key: Int, view: View, click: (View) -> Unit) =
        super.bindFuncButton(key, view, click)

    /**
     * Run once on every onResume, then every ten seconds while resumed.
     */
    private fun importPcGames() {
        ImportPcGameHelper.checkPermissionAndStartRead(this@GameLibraryMainActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        tabPageMgr.release()
        // cancelRefresh is called again here; after onPause has run, refreshRunnable is null, so
        // it does nothing.
        FuncButtonHelper.release(this@GameLibraryMainActivity)
        cancelRefresh()
    }

    override fun onPause() {
        super.onPause()
        // Removed on pause so A presses made while the screen is in the background do not reach
        // its fragments.
        GlobalKeyEventDispatch.getInstance().removeGlobalKeyEventListener(keyEventListener)
        cancelRefresh()
    }

    override fun onResume() {
        super.onResume()
        GlobalKeyEventDispatch.getInstance().addGlobalKeyEventListener(keyEventListener)
        scheduleRefresh()
    }


    /**
     * 10,000 ms between imports.
     */
    private val delayMillis = 10 * 1000L
    private var refreshRunnable: Runnable? = null
    /**
     * Imports once at once, then posts a runnable that reposts itself every delayMillis.
     * refreshRunnable keeps the instance so that cancelRefresh can remove it.
     */
    private fun scheduleRefresh() {
        importPcGames()
        refreshRunnable = object : Runnable {
            override fun run() {
                importPcGames()
                VUiKit.postDelayed(delayMillis, this)
            }
        }
        VUiKit.postDelayed(delayMillis, refreshRunnable!!)
    }

    /**
     * Removes the pending callback and clears the reference, so a second call does nothing.
     */
    private fun cancelRefresh() {
        refreshRunnable?.let {
            VUiKit.removeCallbacks(it)
            refreshRunnable = null
        }
    }
}
