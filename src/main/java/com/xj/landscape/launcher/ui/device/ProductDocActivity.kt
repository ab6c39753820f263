/*
 * Shows a device's product documents as a side menu, with one detail fragment per document.
 * initView reads the device id, menu id and name from the intent and asks ProductDocVM to load the
 * documents. The observer passes each non-empty list to buildMenu, which rebuilds the menu rows
 * and fragments and preselects the entry whose id equals menuId. Menu clicks switch the visible
 * fragment, and a RightMenuTabItemNotifyLeftMenuProductEvent changes the adapter's white theme and
 * redraws every row.
 */
package com.xj.landscape.launcher.ui.device

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.addFragments
import com.xj.base.ext.showHideFragment
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.ParentAlignment
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.ProductDocEntity
import com.xj.landscape.launcher.data.model.entity.RecordMainMenuEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityProductDocBinding
import com.xj.landscape.launcher.event.ResetSettingTabItemSelectPositionEvent
import com.xj.landscape.launcher.event.RightMenuTabItemNotifyLeftMenuProductEvent
import com.xj.landscape.launcher.ui.device.fragment.ProductDetailFragment
import com.xj.landscape.launcher.ui.setting.adapter.SettingMenuAdapter
import com.xj.landscape.launcher.vm.ProductDocVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductDocActivity : BaseVmActivity<ProductDocVM, LlauncherActivityProductDocBinding>() {
    /**
     * Keyed by document name, so two documents with the same name leave a single fragment, the one
     * built later.
     */
    private val fragments = mutableMapOf<String, Fragment>()
    private val menuItems = mutableListOf<RecordMainMenuEntity>()
    @JvmField
    var deviceItem: DeviceItemEntity? = null

    private var menuAdapter: SettingMenuAdapter? = null
    private var deviceId = -1
    private var deviceName = ""
    private var menuId = -1
    override fun layoutId(): Int = R.layout.llauncher_activity_product_doc
    override fun setVariableId(): Int = BR.constantEight

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // From API 33 the typed overload is used; older levels fall back to the deprecated call
        // plus a nullable cast.
        deviceItem = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getSerializableExtra("key_device", DeviceItemEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getSerializableExtra("key_device") as DeviceItemEntity?
        }

        // A missing extra gives -1, but a non-numeric string makes toInt throw
        // NumberFormatException.
        deviceId = intent.getStringExtra("deviceId")?.toInt() ?: -1

        // -1 means no entry is preselected, because buildMenu only matches when menuId is not -1.
        menuId = intent.getStringExtra("menuId")?.toInt() ?: -1
        deviceName = intent.getStringExtra("deviceName") ?: ""
        mDataBind.backBtn.setThrottledClickListener {this.finish()}
        mDataBind.titleTv.text = deviceName
        mViewModel.loadDocs(deviceId)
    }

    override fun initObserver() {
        mViewModel.getDocLiveData().observe(this) { list ->
            if (list.isEmpty()) return@observe
            buildMenu(list)
        }
        receiveEvent<RightMenuTabItemNotifyLeftMenuProductEvent> { event ->
            menuAdapter?.whiteTheme =  event.showProduct
            mDataBind.menuRv.post {
                menuItems.forEachIndexed { index, _ ->
                    menuAdapter!!.notifyItemChanged(index)
                }
            }
        }
    }

    private fun buildMenu(list: List<ProductDocEntity>) {
        menuItems.clear()
        menuItems.addAll(DeviceRVUtils.fromProductDocs(list))
        fragments.clear()
        var targetIndex = -1

        list.forEachIndexed { index, doc ->
            fragments[doc.name] = ProductDetailFragment(doc.list)
            // If no document id matches, targetIndex stays -1 and is still passed to
            // setSelectedPosition.
            if (menuId != -1 && doc.id == menuId) targetIndex = index
        }

        // mutableMapOf keeps insertion order, so fragments are added in document order, minus any
        // duplicate names.
        addFragments(R.id.fl_container, show = 0, *fragments.values.toTypedArray())

        mDataBind.menuRv.setParentAlignment(
            ParentAlignment(
                ParentAlignment.Edge.MIN_MAX,
                offset = 0,
                fraction = 0.5f
            )
        )

        menuAdapter = SettingMenuAdapter(menuItems, {
            sendEvent(ResetSettingTabItemSelectPositionEvent())
            // The selected row's id is used as an index into list; for example, a row with id 2
            // shows the fragment stored under list[2].name.
            fragments[list[menuItems[menuAdapter!!.selectedPosition].id].name]?.let { showHideFragment(it) }
            // Posting defers the rebind until the click handling has returned.
            mDataBind.menuRv.post {
                menuItems.forEachIndexed { index, _ -> menuAdapter!!.notifyItemChanged(index) }
            }
        })
        mDataBind.menuRv.adapter = menuAdapter
        mDataBind.menuRv.setFocusOutAllowed(false, false)

        // Give the menu focus once the first layout pass has had time to run
        lifecycleScope.launch {
            delay(100)
            mDataBind.menuRv.requestFocus()
        }
        mDataBind.menuRv.setSelectedPosition(targetIndex)
    }

    companion object
}
