/*
 * Hosts a two-page download manager: a tab strip and a ViewPager show a completed-task page and an
 * in-progress page, kept in step through ViewPager1Delegate. The activity owns the title bar and a
 * bottom start-all/stop-all button, and switches them between normal mode and a selection mode. It
 * reads editing, selection and toolbar state from the in-progress fragment, and that fragment also
 * calls back into the activity. Page changes, the back icon and a finished delete all lead to
 * resetToNormalMode, which passes the fragment's toolbar state on to updateAllStartButton. The
 * lateinit fragment is assigned in initView, and any method that reads it before then throws
 * UninitializedPropertyAccessException.
 */
package com.xj.gamecenter.ui.download

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ViewUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.xj.base.adapter.FragmentLazyPagerAdapter
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.EntityViewModel
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.base.view.tablayout.ViewPager1Delegate
import com.xj.common.data.db.DBManager
import com.xj.common.download.UxDownloadManage
import com.xj.common.view.dialog.CommCenterPopup
import com.xj.gamecenter.BR
import com.xj.gamecenter.R
import com.xj.gamecenter.databinding.GcActivityDownloadManagerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class GameDownloadManagerActivity :
    BaseVmActivity<EntityViewModel, GcActivityDownloadManagerBinding>() {

    // tab对应的页面
    private val fragments = arrayListOf<Fragment>()
    // tab标题
    private val tabTitles = arrayListOf<String>()
    // 未完成的任务列表
    private lateinit var allNotCompleteTaskFragment: AllNotCompleteTaskFragment

    override fun layoutId(): Int = R.layout.gc_activity_download_manager

    override fun setVariableId(): Int = BR.h

    override fun initView(savedInstanceState: Bundle?) {
        // 设置状态栏颜色
        enableImmersionBar(R.id.downloadTitleBar, true)
        // tab选中变化时同步ViewPager
        mDataBind.tabLayout.configTabLayoutConfig {
            // Only a change to a new tab is forwarded. The first selected index is passed to the
            // ViewPager delegate as both the from and the to index. Tapping the tab that is
            // already selected does nothing.
            onSelectIndexChange = { fromIndex, selectIndexList, reSelect, fromUser ->
                if (!reSelect) {
                    selectIndexList.first().apply {
                        tabLayout._viewPagerDelegate?.onSetCurrentItem(this, this, reSelect, fromUser)
                    }
                }
            }
        }
        // 顶部的tab
        for (item in listOf(getString(R.string.gc_completed), getString(R.string.gc_be_downloading))) {
            // Titles are added in the same order as the fragments below, so index 0 is the
            // completed page and index 1 is the in-progress page. The checks for 0 in
            // updateAllStartButton and the default position of 1 in resetToNormalMode depend on
            // this order.
            tabTitles.add(item)
            val gcTabItemGameLibraryTv =
                ViewUtils.layoutId2View(R.layout.gc_tab_item_game_library_tv) as TextView
            gcTabItemGameLibraryTv.text = item
            mDataBind.tabLayout.addView(gcTabItemGameLibraryTv)
        }
        // tab 内容
        fragments.add(AllCompleteTaskFragment.newInstance())
        // A direct reference is kept because the activity calls this fragment's editing, checking
        // and toolbar-state methods itself.
        allNotCompleteTaskFragment = AllNotCompleteTaskFragment.newInstance()
        fragments.add(allNotCompleteTaskFragment)

        // 设置ViewPager属性
        mDataBind.taskViewPage.apply {
            // With two fragments the limit is 2, so neither page is torn down when the user swipes
            // between them.
            offscreenPageLimit = fragments.size
            adapter = FragmentLazyPagerAdapter(supportFragmentManager, fragments, tabTitles)
            ViewPager1Delegate.install(this, mDataBind.tabLayout)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The reset queries the fragment's state, so it is skipped while the fragment
                    // has no root view.
                    if (allNotCompleteTaskFragment.getRootView() == null) return
                    // Passing the new position hides the start-all button when the user lands on
                    // page 0.
                    resetToNormalMode(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        // 确定进入下载管理后显示的默认tab
        val selectPosition = intent.getIntExtra("type", 0)
        // 选择一个tab
        mDataBind.taskViewPage.currentItem = selectPosition
    }

    /**
     * @param tabPosition Int
     */
    fun updateAllStartButton(tabPosition: Int, state: Int) {
        // 0为已下载的tab，1为下载中的tab
        if (mDataBind.taskViewPage.currentItem == 0 || tabPosition == 0) {
            mDataBind.allStartTv.gone()
            return
        }
        // State 1 is management, 2 is paused and 3 is started. Any other value leaves the button's
        // visibility as it was.
        when (state) {
            1 -> {
                // 管理状态
                mDataBind.allStartTv.gone()
            }

            2 -> {
                // 已暂停
                updateAllStartText(false)
                mDataBind.allStartTv.visible()
            }

            3 -> {
                // 已开始
                updateAllStartText(true)
                // In the started state the button is shown only when the fragment is not editing,
                // though its text is updated either way.
                if (!allNotCompleteTaskFragment.isEditing()) {
                    mDataBind.allStartTv.visible()
                }
            }
        }
    }

    /**
     * 更新全部开始状态
     * @param started Boolean
     */
    fun updateAllStartText(started: Boolean) {
        // The label names what a click will do: true means tasks are running, so the label offers
        // to stop all.
        if (started) {
            mDataBind.allStartTv.text = getString(R.string.gc_download_stop_all)
        } else {
            mDataBind.allStartTv.text = getString(R.string.gc_download_start_all)
        }
    }

    /**
     * 删除任务
     */
    fun deleteTasks() {
        // 删除文件耗时操作，放到IO线程执行
        MainScope().launch(Dispatchers.IO) {
            // 获取选中要删除的项
            val checkedItems = allNotCompleteTaskFragment.getCheckedItems()
            // If nothing is selected, the coroutine returns without touching the download manager
            // or the database.
            if (checkedItems.isEmpty()) return@launch
            // Each item is cancelled and deleted by its download entity id, and its database
            // record is removed by the mapper's game id. The two steps use different ids.
            checkedItems.forEach {
                // 删除本地包、内存中的任务
                UxDownloadManage.cancelAndDeleteTask(
                    it.downloadEntity.id
                )
                // 删除db
                DBManager.deleteGameById(it.downloadEntityMapper.gameId)
            }
        }
    }

    /**
     * 重置为普通模式，退出管理模式时使用&切换tab时使用
     * @param currentTabPosition Int
     */
    fun resetToNormalMode(currentTabPosition: Int = 1) {
        // 如果处于编辑状态，退出编辑状态
        if (allNotCompleteTaskFragment.isEditing()) {
            // The selection is cleared before edit mode is toggled off, so no item stays checked
            // when the page returns to normal mode.
            allNotCompleteTaskFragment.setAllChecked(false)
            allNotCompleteTaskFragment.toggleEditMode()
        }
        // 恢复标题栏原状
        mDataBind.downloadTitleBar.setLeftIcon(R.drawable.gc_blank_left_arr)
        // The title bar goes back to its default look: back arrow, empty left text, the manager
        // title and white title color.
        mDataBind.downloadTitleBar.setLeftTitle("")
        mDataBind.downloadTitleBar.setTitle(getString(R.string.gc_download_manager))
        mDataBind.downloadTitleBar.setTitleColor(
            resources.getColor(R.color.gc_white)
        )
        // 隐藏全选和删除按钮
        mDataBind.tvAllChecked.gone()
        mDataBind.ivDelete.gone()
        // 显示全部开始或暂停按钮
        updateAllStartButton(
            currentTabPosition,
            allNotCompleteTaskFragment.getToolbarState()
        )
    }

    /**
     * 切换管理模式
     * @param selectedCount Int
     */
    fun updateSelectionTitle(selectedCount: Int, totalCount: Int) {
        // 切换为选择样式，将返回按钮换为关闭按钮
        mDataBind.downloadTitleBar.setLeftIcon(R.drawable.ic_downlod_close)
        // 显示全选和删除按钮
        mDataBind.tvAllChecked.visible()
        // Selection mode swaps the start-all button for the select-all and delete controls.
        mDataBind.ivDelete.visible()
        // 隐藏全部开始或暂停按钮
        mDataBind.allStartTv.gone()
        // 设置标题展示数量
        mDataBind.downloadTitleBar.setTitle(
            getString(R.string.gc_download_select, selectedCount.toString())
        )
        // 设置是否全选状态
        mDataBind.tvAllChecked.isChecked = selectedCount == totalCount
        // For example, 3 of 3 selected marks the box checked and shows the cancel-all text, while
        // 2 of 3 shows select-all. 0 of 0 also counts as all selected.
        if (mDataBind.tvAllChecked.isChecked) {
            mDataBind.tvAllChecked.text =
                resources.getString(R.string.gc_download_select_cancel_all)
        } else {
            mDataBind.tvAllChecked.text = resources.getString(R.string.gc_download_select_all)
        }
    }

    override fun initObserver() {
        // 标题点击
        mDataBind.downloadTitleBar.setOnTitleBarListener(
            object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    // While editing, the left icon leaves selection mode instead of closing the
                    // activity. The reset uses its default position of 1, the in-progress page.
                    if (allNotCompleteTaskFragment.isEditing()) {
                        resetToNormalMode()
                    } else {
                        finish()
                    }
                }
            }
        )
        // 全选
        mDataBind.tvAllChecked.setOnClickListener {
            // Checks all items when isAllChecked is false, and clears them when it is true.
            allNotCompleteTaskFragment.setAllChecked(!allNotCompleteTaskFragment.isAllChecked())
        }
        // 删除
        mDataBind.ivDelete.setOnClickListener {
            XPopup.Builder(this@GameDownloadManagerActivity)
                .isDestroyOnDismiss(true)
                .asCustom(
                    CommCenterPopup(
                        this@GameDownloadManagerActivity,
                        getString(R.string.gc_download_del),
                        getString(com.xj.common.R.string.comm_cancel),
                        getString(com.xj.common.R.string.comm_del),
                        getString(R.string.gc_download_del_task)
                    ) {
                        // Deletion runs only when the popup reports true. Any other outcome closes
                        // the popup and does nothing.
                        if (!it) return@CommCenterPopup
                        deleteTasks()
                    }
                ).show()
        }
        // 全部开始
        mDataBind.allStartTv.setOnClickListener {
            // The fragment's current state decides the action: 2 resumes everything and 3 stops
            // everything. The label is changed at once without waiting for the fragment, and any
            // other state ignores the click.
            when (allNotCompleteTaskFragment.getToolbarState()) {
                2 -> {
                    // 恢复
                    UxDownloadManage.resumeAllTasks()
                    updateAllStartText(true)
                }

                3 -> {
                    // 暂停
                    UxDownloadManage.stopAllTasks()
                    updateAllStartText(false)
                }

                else -> return@setOnClickListener
            }
        }
    }
}
