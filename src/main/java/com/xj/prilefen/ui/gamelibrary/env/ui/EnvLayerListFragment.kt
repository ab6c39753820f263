/*
 * Shows the items of one environment tab in a three-column grid and picks how to load them from
 * the tab's flags. initData reads back the tab that newInstance stored, observes the view model's
 * list and filter LiveData, starts the matching load and subscribes to download, file and install
 * events. All of these callbacks write into the adapter that initView creates. Scrolling turns the
 * parent's tab focus off and back on. A filter dialog, reached through the function button enabled
 * on resume, narrows the list and pauses paging while a filter is active.
 */
package com.xj.prilefen.ui.gamelibrary.env.ui

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arialyy.aria.core.download.DownloadEntity
import com.drake.brv.BR
import com.drake.channel.receiveEvent
import com.drake.channel.receiveEventLive
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.XjLog
import com.xj.common.view.UltraSpaceItemDecoration
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.prilefen.EnvInstallEvent
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.EnvTabEntity
import com.xj.prilefen.data.bean.event.FileOperationEvent
import com.xj.prilefen.databinding.PrilefenFragmentEnvLayerListBinding
import com.xj.prilefen.ext.bindRecyclerView
import com.xj.prilefen.ext.dp
import com.xj.prilefen.ext.getResString
import com.xj.prilefen.ext.setupRecyclerView
import com.xj.prilefen.ui.dialog.OptionsListDialog
import com.xj.prilefen.ui.gamelibrary.adapter.EnvComponentListAdapter
import com.xj.prilefen.ui.gamelibrary.env.vm.EnvListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class EnvLayerListFragment : BaseVmFragment<EnvListViewModel, PrilefenFragmentEnvLayerListBinding>() {
    /**
     * Set in initData only once the argument is read; the item click handler does nothing while
     * this is null.
     */
    private var tabEntity: EnvTabEntity? = null
    private lateinit var adapter: EnvComponentListAdapter

    /**
     * Index last picked in the filter dialog, including the cancel entry, which showFilterDialog
     * turns back into 0 when it preselects.
     */
    private var filterIndex: Int = 0
    private var filterApplied: Boolean = false

    companion object {
        /**
         * Stores the tab under "key_tab", the same key initData reads it back from.
         */
        fun newInstance(tabEntity: EnvTabEntity): EnvLayerListFragment {
            val fragment = EnvLayerListFragment()
            val args = Bundle().apply {
                putParcelable("key_tab", tabEntity)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingVariable(): Int {
        return BR.a
    }

    override fun enableLazyLoad(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onLazyLoad() {
    }

    override fun onDestroyView() {
        // Removes the listener added in initView so scrolling can no longer reach the parent
        // fragment after the view is gone.
        binding.rvEnvList.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pause disables the filter button and resume enables it again, so the button only acts on
        // the page in front.
        updateFuncButtons(false)
    }

    override fun onResume() {
        super.onResume()
        updateFuncButtons(true)
    }

    override fun initData() {
        // API 33 and above use the typed getParcelable; older versions cast the result of the
        // untyped one.
        val tab = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("key_tab", EnvTabEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            (arguments?.getParcelable("key_tab") as EnvTabEntity?)
        }
        if (tab == null) {
            XjLog.error("EnvLayerListFragment", "init env_layer list failure with null tab")
            return
        }
        tabEntity = tab
        // Component tabs page their data: a refresh replaces the items and every later page is
        // appended at the end. All other tabs replace the items on each update.
        if (tab.isComponent) {
            viewModel.getEnvListData().observe(this) {
                if (viewModel.isRefresh()) {
                    refreshParentTab()
                    adapter.setItems(it)
                } else {
                    adapter.addItemsByPosition(items = it)
                }
            }
        } else {
            viewModel.getEnvListData().observe(this) {
                refreshParentTab()
                adapter.setItems(it)
            }
        }
        // Filter results swap in through updateNewItems instead of setItems.
        viewModel.getFilterListData().observe(this) {
            refreshParentTab()
            adapter.updateNewItems(it)
        }
        when {
            // Firmware and compatibility tabs use their own loaders and get no scroll-end paging;
            // every other tab pages by subType through bindTabEntity.
            tab.isFirmWare -> {
                viewModel.loadFirmwareList()
            }

            tab.isCompatibility -> {
                viewModel.loadCompatibilityList()
            }

            else -> {
                bindTabEntity(tab)
            }
        }

        receiveEventLive<DownloadEntity> {
            adapter.updateDownloadState(it)
        }

        receiveEventLive<FileOperationEvent> {
            adapter.onFileOperation(it)
        }

        // This is the non-live receiver, so the adapter update is launched on the main dispatcher
        // within the fragment's lifecycle.
        receiveEvent<EnvInstallEvent> {
            lifecycleScope.launch(Dispatchers.Main) {
                adapter.onEnvStateUpdate(it)
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        adapter = EnvComponentListAdapter(activity)
        // The detail page depends on the tab flags: firmware passes only the name, while
        // compatibility and all other tabs pass id and name.
        adapter.setOnItemClickBlock { entity ->
            val tabEntity = tabEntity ?: return@setOnItemClickBlock
            if (tabEntity.isFirmWare) {
                EnvLayerDetailActivity.startImageFsPage(requireContext(), entity.name)
                return@setOnItemClickBlock
            }
            if (tabEntity.isCompatibility) {
                EnvLayerDetailActivity.startWinePage(requireContext(), entity.id, entity.name)
                return@setOnItemClickBlock
            }
            EnvLayerDetailActivity.startComponentPage(requireContext(), entity.id, entity.name)
        }
        binding.rvEnvList.addOnScrollListener(scrollListener)
        // Three columns, spaced 18 dp apart by the decoration below.
        binding.rvEnvList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvEnvList.adapter = adapter
        binding.rvEnvList.setCanOutOfFront(true)
        binding.rvEnvList.setupRecyclerView()
        binding.rvEnvList.addItemDecoration(
            UltraSpaceItemDecoration.Builder()
                .setSpacing(18.dp, 18.dp)
                .build()
        )
        binding.rvEnvList.setHasFixedSize(true)
        binding.rvEnvList.setDLogEnable(false)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Parent tabs lose focus while the list moves and get it back only when scrolling
            // stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setTabFocusable(true)
            } else {
                setTabFocusable(false)
            }

        }
    }

    fun bindTabEntity(tabEntity: EnvTabEntity) {
        binding.rvEnvList.bindRecyclerView(this) { _, _, isLast ->
            if (viewModel.hasMore() && isLast && !filterApplied) {
                viewModel.loadMore(tabEntity.subType)
            }
        }
        viewModel.loadFirstPage(tabEntity.subType)
    }

    fun refreshParentTab() {
        // Acts only when the parent is EnvLayerMainFragment; any other parent is ignored.
        when (val parentFragment = parentFragment) {
            is EnvLayerMainFragment -> {
                parentFragment.resetTabs()
            }
        }
    }

    private fun setTabFocusable(focusable: Boolean) {
        when (val parentFragment = parentFragment) {
            is EnvLayerMainFragment -> {
                XjLog.debug("EnvLayerListFragment", "setParentTabFocusable = $focusable")
                parentFragment.setTabsFocusable(focusable)
            }
        }
    }

    /**
     * The order matters: the dialog listener maps indices 0 to 3 to filters, and the last entry,
     * index 4, is cancel.
     */
    val filterOptions: ArrayList<String> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf(
            getString(R.string.prilefen_all),
            getString(R.string.prilefen_installed),
            getString(R.string.prilefen_not_download),
            getString(R.string.prilefen_downloaded),
            getString(R.string.prilefen_cancel)
        )
    }

    fun showFilterDialog() {
        // Does nothing unless the fragment is visible and attached.
        if (!isVisible) return
        if (activity == null) {
            return
        }
        // The cancel entry is never preselected; for example, filterIndex 4 opens the dialog on 0.
        val selectedIndex =
            if (filterIndex == filterOptions.lastIndex) {
                0
            } else {
                filterIndex
            }
        OptionsListDialog.show(
            requireActivity(),
            filterOptions,
            selectedIndex
        ).setOnSelectListener { dialog, index ->
            XjLog.debug("EnvLayerListFragment", "showFilterOptionsDialog =" + index)
            filterIndex = index
            // Any choice but the first sets this flag and the cancel entry leaves it as it was;
            // while it is set bindTabEntity stops requesting further pages at the end of the list.
            filterApplied = if (index == filterOptions.lastIndex) filterApplied else index != 0
            // Index 1 filters by state 2, index 2 by state 0 and index 3 by state 1. Cancel, index
            // 4, matches no branch, so the data stays as it was.
            when (index) {
                0 -> { // 全部
                    viewModel.resetFilter(tabEntity)
                }

                1 -> { // 已安装
                    viewModel.filterByState(2)
                }

                2 -> { // 未下载
                    viewModel.filterByState(0)
                }

                3 -> { // 已下载
                    viewModel.filterByState(1)
                }
            }
            true
        }
    }

    fun updateFuncButtons(enable: Boolean) {
        // Posted to the view's queue; when there is no view, nothing runs.
        view?.post {
            FuncButtonHelper.refreshPageButtons(activity) {
                setBtnXEnabled(enable)
                updateBtnXText(getResString(R.string.prilefen_filter))
                // A disabled button gets a null click action instead of the dialog.
                updateBtnXClick(if (enable) { { showFilterDialog() } } else null)
            }
        }
    }
}
