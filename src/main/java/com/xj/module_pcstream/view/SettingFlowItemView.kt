/*
 * Shows a titled grid of selectable setting options and reports which one the user picks. setItems
 * stores the option list, lays the RecyclerView out as a grid, adds the divider once and binds the
 * list through a BRV adapter. A tap on an option calls selectValue, which rebuilds the list with
 * new selection flags, diffs it into the RecyclerView and passes it to the commit callback.
 * setEnabledState fades the whole view and shows enableView when disabled. setItems must run
 * before any tap, since selectValue copies from the list it stored.
 */
package com.xj.module_pcstream.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.utils.LogA
import com.xj.common.utils.setThrottledClickListener
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcSettingFlowItemBinding
import com.xj.module_pcstream.databinding.PcStreamAdapterSettingItemBinding
import com.xj.module_pcstream.mode.entity.PcSettingItemEntity

@SuppressLint("ClickableViewAccessibility")
class SettingFlowItemView @JvmOverloads constructor(
     context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
{
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    private val binding =
        DataBindingUtil.inflate<PcSettingFlowItemBinding>(
            LayoutInflater.from(context),
            R.layout.pc_setting_flow_item,
            this,
            true
        )

    /**
     * Starts as a no-op, so selectValue works even before setCommitCallback is called.
     */
    private var commitCallback: (MutableList<PcSettingItemEntity>) -> Unit = { }
    /**
     * Only setItems replaces this list; selectValue reads it as the base for each new selection.
     */
    private var items: MutableList<PcSettingItemEntity> = mutableListOf()
    private var enabled: Boolean = true

    init {
        binding.enableView.setThrottledClickListener { onEnableClick(it) }
    }



    /**
     * Reached through the throttled listener on enableView; it only writes a log entry.
     */
    private fun onEnableClick(v:View){
        LogA.log("enableView","enable")
    }


    /**
     * Sets a 12-unit gap between grid cells, read as dp because of the true flag; includeVisible
     * also puts the gap along the outer edges.
     */
    private fun DefaultDecoration.configureDivider() {
        setDivider(12, true)
        orientation = DividerOrientation.GRID
        includeVisible = true
    }

    /**
     * Registers a single view type, so every model in the list must be a PcSettingItemEntity.
     */
    private fun BindingAdapter.setupAdapter() {
        addType<PcSettingItemEntity>(R.layout.pc_stream_adapter_setting_item)

        // Items match by id; a changed item is delivered as its own payload
        val callback = object : ItemDifferCallback {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem is PcSettingItemEntity &&
                    newItem is PcSettingItemEntity &&
                    oldItem.mId == newItem.mId
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem is PcSettingItemEntity &&
                    newItem is PcSettingItemEntity &&
                    oldItem == newItem
            }

            override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
                val oldEntity = oldItem as? PcSettingItemEntity ?: return null
                val newEntity = newItem as? PcSettingItemEntity ?: return null
                // Returning the whole new entity as the payload routes the change to onPayload
                // rather than a full rebind; null means the two are equal.
                return if (oldEntity != newEntity) newEntity else null
            }
        }

        itemDifferCallback = callback

        // Uses only the first payload and refreshes just the selected state, leaving the label
        // text as it was.
        onPayload { payloads ->
            val payloadItem = payloads.firstOrNull() as PcSettingItemEntity? ?: return@onPayload
            val itemBinding: PcStreamAdapterSettingItemBinding  =
                getBinding<PcStreamAdapterSettingItemBinding>()
            itemBinding.settingItemTv.setSelected( payloadItem.isSelected)
        }


        // A full bind sets the label and the selected state; the click handler uses the value
        // captured from this item's model.
        onBind {
            val item = getModel<PcSettingItemEntity>()

            val itemBinding:PcStreamAdapterSettingItemBinding  =  getBinding<PcStreamAdapterSettingItemBinding>()
            itemBinding.settingItemTv.text = item.mKey
            itemBinding.settingItemTv.setSelected( item.isSelected)


            itemBinding.settingItemTv.setThrottledClickListener {
                selectValue( item.value )
            }

        }
    }



    /**
     * Disabling also disables the layout and the list, halves the alpha and shows enableView.
     */
    fun setEnabledState(enable: Boolean) {
        this@SettingFlowItemView.enabled = enable

        binding.resolutionLayout.isEnabled = enable
        binding.recyclerView.isEnabled = enable
        isEnabled = enable

        alpha = if (enable) 1f else 0.5f

        if (enable) {
            binding.enableView.gone()
        } else {
            binding.enableView.visible()
        }
    }

    fun requestListFocus() {
        binding.recyclerView.requestFocus()
    }

    fun selectValue(selectedValue: String){

        // Each call starts from the list last passed to setItems, since items is not
        // reassigned here. Every item whose value equals selectedValue becomes selected and all
        // others deselected; if several share the value, all are selected.
        val newItems = items.toMutableList()
        // Example: items [720p, 1080p] and selectValue("1080p") give 720p false and 1080p true;
        // each entry becomes a fresh copy.
        newItems.forEachIndexed { index, item ->
             newItems[index] = item.copy(item.mId, item.mKey, item.value, item.value == selectedValue)
        }

        // The diff runs before the callback, so listeners receive the same list the grid now
        // shows.
        binding.recyclerView.setDifferModels(newItems)
        commitCallback( newItems )

    }

    fun setCommitCallback(callback: (MutableList<PcSettingItemEntity>) -> Unit) {
        commitCallback = callback
    }

    /**
     * Both this function and setData simply forward to setItems.
     */
    fun initDataConfig(spanCount: Int, dataList: MutableList<PcSettingItemEntity>) = setItems(spanCount, dataList)

    fun setData(spanCount: Int, dataList: MutableList<PcSettingItemEntity>) = setItems(spanCount, dataList)

    fun setItems( spanCount: Int, dataList: MutableList<PcSettingItemEntity>) {

        items = dataList
        val recyclerView =  binding.recyclerView
        recyclerView.grid(spanCount)
        // This guard stops repeated setItems calls from stacking extra dividers.
        if (recyclerView.itemDecorationCount == 0) recyclerView.divider { configureDivider() }
        // The adapter is configured again on each call. The models list is the same instance
        // stored in items.
        recyclerView.setup { setupAdapter() }.models = dataList
    }

    fun setTitle(title: String){
        binding.titleTv.text = title
    }

}
