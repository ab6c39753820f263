/*
 * Shows a paged list of cloud game orders in a vertical RecyclerView and asks the view model for
 * further pages as the user scrolls down. initData requests the current page, and each page comes
 * back through the orderList LiveData into onOrderListLoaded, which clears the loading flag and
 * passes the result to VUiKit.post. Page 1 replaces the adapter contents and hides the empty view,
 * while later pages are appended. The loading flag is set after each request and cleared on each
 * result, so the scroll listener starts no second request while one is pending.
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
import com.xj.landscape.launcher.adapter.CloudOrderListAdapter
import com.xj.landscape.launcher.data.model.entity.OrderListEntity
import com.xj.landscape.launcher.databinding.LlauncherFragmentCloudOrderListBinding
import com.xj.landscape.launcher.vm.CloudGameOrderListVM
import com.xj.prilefen.widgets.BoundFocusRecyclerView
import com.xj.prilefen.widgets.FocusHelperLinearLayoutManager

class CloudGameOrderListFragment : BaseVmFragment<CloudGameOrderListVM, LlauncherFragmentCloudOrderListBinding>() {

    override fun getLayoutId() = R.layout.llauncher_fragment_cloud_order_list

    override fun getBindingVariable() = BR.constantEight

    /**
     * True from a request until its result reaches onOrderListLoaded; while it is set, the scroll
     * listener starts no new request.
     */
    private var loading = false

    private var adapter = CloudOrderListAdapter()

    override fun initData() {
        viewModel.loadOrders(viewModel.page)
        loading = true
    }

    fun loadMoreData() {
        // The page number is raised before the request, so showOrderList later compares the
        // arriving result against this new value.
        viewModel.page++
        viewModel.loadOrders(viewModel.page)
        loading = true
    }

    private fun onOrderListLoaded(orderListEntity: OrderListEntity) {
        loading = false
        // An empty page never clears rows already shown; showEmptyState shows the empty view only
        // when the adapter holds nothing.
        if (orderListEntity.order_list.isNotEmpty()) {
            VUiKit.post {
                showOrderList(orderListEntity)
            }
        } else {
            VUiKit.post {
                showEmptyState()
            }
        }
    }

    private fun showOrderList(orderListEntity: OrderListEntity) {
        // Page 1 replaces instead of appending, so a first page never stacks on top of rows left
        // over from before.
        if (viewModel.page == 1) {
            adapter.replaceItems(orderListEntity.order_list)
            binding.clEmpty.visibility = View.GONE
        } else {
            adapter.addItems(orderListEntity.order_list)
        }
    }

    private fun showEmptyState() {
        if (adapter.itemCount == 0) {
            binding.clEmpty.visibility = View.VISIBLE
        }
    }

    override fun observeData() {
        // 订单列表
        viewModel.orderList.observe(this) { onOrderListLoaded(it) }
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
                        // Plus one turns a position into a count: with 10 items and the last
                        // visible at position 9 this gives 10, equal to totalItemCount, so the end
                        // of the list has been reached.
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
