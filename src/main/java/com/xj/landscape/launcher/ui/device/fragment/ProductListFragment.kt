/*
 * Shows the whitelisted devices as a focusable D-pad list, and clicking a device opens its detail
 * page by id and name. initView sets up spacing and the adapter, then reads
 * DeviceWhiteListManager's list. If that list is not empty, initView posts applyDeviceList, which
 * fills the adapter and moves focus to the list after 300 ms. Focus changes on rows are broadcast
 * as RightMenuTabItemNotifyLeftMenuEvent, and onRefresh and lazyLoadData do nothing.
 */
package com.xj.landscape.launcher.ui.device.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.sendEvent
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.common.router.PageRouterUtils
import com.xj.common.utils.VUiKit
import com.xj.dpadrecyclerview.DpadRecyclerView
import com.xj.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherFragmentDeviceListBinding
import com.xj.landscape.launcher.event.RightMenuTabItemNotifyLeftMenuEvent
import com.xj.landscape.launcher.ui.device.adapter.MutableProductListDeviceAdapter
import com.xj.landscape.launcher.ui.device.holder.GridProductItemViewHolder
import com.xj.prilefen.ext.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductListFragment : BaseVmFragment<BaseViewModel, LlauncherFragmentDeviceListBinding>() {

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached whenever
     * initView runs again.
     */
    private val deviceAdapter = MutableProductListDeviceAdapter(
        object : GridProductItemViewHolder.ItemClickListener {
            override fun onItemClick(device: DeviceItemEntity) {
                PageRouterUtils.openDeviceDetail(device.id, device.name)
            }
        },
        hasFocusInv = {focus, position ->
            postLeftMenuNotify(focus, position)
        }
    )


    override fun getVariableId(): Int = BR.constantSeven

    private fun applyDeviceList(list: List<DeviceItemEntity>) {
        deviceAdapter.replaceItems(list)

        // The 300 ms delay gives the new rows time to lay out before focus is requested; the
        // coroutine runs in the fragment's lifecycleScope.
        lifecycleScope.launch {
            delay(300)

            binding.rvMain.requestFocus()
        }
    }

    /**
     * Only the focus flag is sent; the row position is dropped.
     */
    private fun postLeftMenuNotify(focus: Boolean, position: Int) {
        sendEvent(RightMenuTabItemNotifyLeftMenuEvent(focus))
    }

    private fun setupRecyclerView(view: DpadRecyclerView) {
        view.addItemDecoration(
            DpadLinearSpacingDecoration.create(12.dp)
        )
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        })
    }



    override fun onRefresh() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView(binding.rvMain)
        binding.rvMain.adapter = deviceAdapter
        // Turns off layout passes while the list is scrolling.
        binding.rvMain.setLayoutWhileScrollingEnabled(false)
        // An empty whitelist leaves the list unfilled and focus is not requested; otherwise
        // this@apply is the whitelist itself, applied later through VUiKit.post.
        DeviceWhiteListManager.getWhiteList().takeIf { it.isNotEmpty() }?.apply {
            VUiKit.post { applyDeviceList(this@apply) }
        }
    }

    override fun getLayoutId(): Int = R.layout.llauncher_fragment_device_list

    override fun lazyLoadData() {
    }
}
