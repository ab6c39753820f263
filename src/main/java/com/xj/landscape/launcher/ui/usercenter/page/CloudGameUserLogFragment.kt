/*
 * Shows a cloud usage log as a flat vertical list and asks the view model for more entries as the
 * user scrolls down. The first request uses the current month as yyyy-MM, and later requests pass
 * viewModel.month. Each result arrives through the logList LiveData, and every log group's sub
 * entries are flattened into one list, with the first entry of each group marked as a header. The
 * first batch replaces the adapter contents and requests more at once if it holds fewer than five
 * rows; later batches are appended, and a loading flag keeps scrolling from starting overlapping
 * requests.
 */
package com.xj.landscape.launcher.ui.usercenter.page

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.common.utils.VUiKit
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.UserCloudLogListAdapter
import com.xj.landscape.launcher.data.model.entity.UserCloudLogEntity
import com.xj.landscape.launcher.databinding.LlauncherFragmentCloudOrderListBinding
import com.xj.landscape.launcher.vm.CloudGameOrderListVM
import com.xj.prilefen.widgets.BoundFocusRecyclerView
import com.xj.prilefen.widgets.FocusHelperLinearLayoutManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class CloudGameUserLogFragment : BaseVmFragment<CloudGameOrderListVM, LlauncherFragmentCloudOrderListBinding>() {

    override fun getLayoutId() = R.layout.llauncher_fragment_cloud_order_list

    override fun getBindingVariable() = BR.constantEight

    /**
     * Set after each request and cleared when a result reaches onLogsLoaded; while it is set,
     * scrolling starts no request.
     */
    private var loading = false

    private var adapter = UserCloudLogListAdapter()

    override fun initData() {
        viewModel.loadLogs(getCurrentMonth())
        loading = true
    }

    private fun loadMoreData() {
        viewModel.loadLogs(viewModel.month)
        loading = true
    }

    /**
     * Uses the local date from the system clock in the default time zone and keeps only the
     * four-digit year and two-digit month joined by a dash.
     */
    fun getCurrentMonth(): String {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM")
        return currentDate.format(formatter)
    }

    private fun onLogsLoaded(userLogEntity: UserCloudLogEntity) {
        loading = false
        if (userLogEntity.log_list.isNotEmpty()) {
            // Flattens the nested groups: two logs holding 3 and 2 sub entries give 5 rows, and
            // rows 0 and 3 get headData set to true.
            val subDataList = ArrayList<UserCloudLogEntity.LogSubData>()
            for (log in userLogEntity.log_list) {
                log.sub_data.forEachIndexed { index, logSubData ->
                    if (index == 0) {
                        logSubData.headData = true
                    }
                    subDataList.add(logSubData)
                }
            }

            // If every group's sub list is empty, nothing is posted, so neither the list nor the
            // empty view changes for that result, though loading has already been cleared.
            if (subDataList.isNotEmpty()) {
                VUiKit.post {
                    showLogs(subDataList)
                }
            }
        } else {
            VUiKit.post {
                showEmptyState()
            }
        }
    }

    private fun showLogs(list: ArrayList<UserCloudLogEntity.LogSubData>) {
        // An empty adapter means this is the first batch shown, so it replaces the contents
        // instead of appending.
        if (adapter.itemCount == 0) {
            adapter.replaceItems(list)
            // 首次加载的数据不足 5 条时,继续加载数据
            if (list.size < 5) {
                loadMoreData()
            }
        } else {
            adapter.addItems(list)
        }
        // Every batch that is shown hides the empty view, whether it replaced the contents or was
        // appended.
        binding.clEmpty.visibility = View.GONE
    }

    private fun showEmptyState() {
        if (adapter.itemCount == 0) {
            binding.clEmpty.visibility = View.VISIBLE
        }
    }

    override fun observeData() {
        // 用户日志列表
        viewModel.logList.observe(this) { onLogsLoaded(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = FocusHelperLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvList.enableOnlyScrollHelper = true
        BoundFocusRecyclerView.ScrollHelper.setup(binding.rvList)
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    val layoutManager = binding.rvList.layoutManager
                    layoutManager?.let {
                        val visibleItemCount = it.childCount
                        val totalItemCount = it.itemCount
                        // Plus one turns the last visible position into a count, so it can be
                        // compared with totalItemCount to detect the end of the list.
                        val lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1
                        if (!loading && lastVisibleItem >= totalItemCount) {
                            if ( viewModel.hasMore) loadMoreData()
                        }
                    }
                }
            }
        })
    }
}
