/*
 * Shows the white-listed devices in a three-column D-pad grid. initView configures the grid and
 * attaches the adapter, then posts the list load when the list is not empty. updateDeviceList
 * fills the adapter, dropping some ids on one specific version name, and after a short delay gives
 * focus to the grid. Clicking a tile opens ScanDeviceActivity with that device, and the adapter's
 * selection callback is forwarded as a menu event.
 */
package com.xj.landscape.launcher.ui.device.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.drake.channel.sendEvent
import com.xj.base.R
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.common.utils.VUiKit
import com.xj.dpadrecyclerview.DpadRecyclerView
import com.xj.dpadrecyclerview.DpadSpanSizeLookup
import com.xj.dpadrecyclerview.spacing.DpadGridSpacingDecoration
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.databinding.LlauncherFragmentDeviceListBinding
import com.xj.landscape.launcher.event.RightMenuTabItemNotifyLeftMenuEvent
import com.xj.landscape.launcher.ui.device.ScanDeviceActivity
import com.xj.landscape.launcher.ui.device.adapter.MutableGridDeviceAdapter
import com.xj.landscape.launcher.ui.device.holder.GridDeviceItemViewHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 当前应用可以正常使用的设备列表
 */
class DeviceListFragment : BaseVmFragment<BaseViewModel, LlauncherFragmentDeviceListBinding>() {

    private val spanCount = 3

    /**
     * Built at field initialisation, before any view exists. A click passes the entity as a
     * serializable "device" extra and uses request code -1, which Android treats as not expecting
     * a result.
     */
    private val deviceAdapter = MutableGridDeviceAdapter(
        object : GridDeviceItemViewHolder.ItemClickListener {
            override fun onItemClick(device: DeviceItemEntity) {
                val bundle = Bundle()
                bundle.putSerializable("device", device)
                ActivityUtils.startActivityForResult(bundle, this@DeviceListFragment, ScanDeviceActivity::class.java, -1)
            }
        }, ::notifyRightMenuTab
    )

    override fun getLayoutId(): Int {
        return com.xj.landscape.launcher.R.layout.llauncher_fragment_device_list
    }

    override fun getBindingVariable(): Int {
        return BR.constantEight
    }

    override fun initListeners() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView(binding.rvMain)
        // 设置适配器
        binding.rvMain.setAdapter(deviceAdapter)
        binding.rvMain.setLayoutWhileScrollingEnabled(false)
        // An empty white list leaves the adapter untouched, and no focus request is made.
        val list: List<DeviceItemEntity> = DeviceWhiteListManager.getWhiteList()

        if (list.isNotEmpty()) {
            // The adapter update runs later through VUiKit.post, not during initView itself.
            VUiKit.post {
                updateDeviceList(list)
            }
        }

    }

    override fun initData() {

    }

    private fun setupRecyclerView(rv: DpadRecyclerView) {
        rv.spanCount = spanCount
        // The dp_32 dimension is used as the spacing between grid cells.
        val dp32 = rv.resources.getDimensionPixelOffset(R.dimen.dp_32)
        val decoration = DpadGridSpacingDecoration.create(dp32)
        rv.addItemDecoration(decoration)
        val span = object : DpadSpanSizeLookup() {
            // Every item takes one of the three spans, so each row holds three tiles.
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        rv.setSpanSizeLookup(span)
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        })
    }

    private fun updateDeviceList(list: List<DeviceItemEntity>) {
        // Only when the version name is exactly "1.0.999" are devices with id 2 or 3 removed; for
        // example, ids [1, 2, 3, 4] become [1, 4].
        if ("1.0.999" == AppUtils.getAppVersionName()) {
            val filterList: MutableList<DeviceItemEntity> =
                mutableListOf()
            for (device in list) {
                if (device.id != 2 && device.id != 3) {
                    filterList.add(device)
                }
            }
            deviceAdapter.replaceItems(filterList.toList())
        } else {
            deviceAdapter.replaceItems(list)
        }
        // Focus is requested 300 ms after the items are replaced. Because the coroutine runs in
        // lifecycleScope, it is cancelled if the fragment's lifecycle ends first.
        lifecycleScope.launch {
            delay(300)
            binding.rvMain.requestFocus()
        }
    }

    /**
     * The position is ignored; only the selection flag is sent on to the left menu.
     */
    private fun notifyRightMenuTab(select: Boolean, position: Int) {
        sendEvent(RightMenuTabItemNotifyLeftMenuEvent(select))
    }

    /**
     * Only calls super, adding no handling of its own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
