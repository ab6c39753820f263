/*
 * Pops up a centered list of firmware entries, passes the one the user picks to the onSelect
 * callback, and closes itself. onCreate binds the layout named by getImplLayoutId and fills the
 * adapter, and onShow then reads that binding to place focus. The close icon dismisses without
 * calling onSelect.
 */
package com.xj.ota.view

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import com.xj.ota.R
import com.xj.ota.adapter.FirmwareListAdapter
import com.xj.ota.data.entity.GameSirersionsState
import com.xj.ota.databinding.PopupFirmwareListBinding

@SuppressLint("ViewConstructor")
class FirmwareListDialog(
    context: Context,
    private val firmwares: List<GameSirersionsState.DataBean>,
    private val onSelect: (GameSirersionsState.DataBean) -> Unit
) :  CenterPopupView(context){
    private lateinit var binding: PopupFirmwareListBinding
    /**
     * A row click hands its entry to onSelect first and dismisses afterwards, so the caller gets
     * the choice before the popup closes.
     */
    private val adapter = FirmwareListAdapter(object : FirmwareListAdapter.ListViewHolder.ItemClickListener {
        override fun onItemClick(selectBean: GameSirersionsState.DataBean) {
            onSelect.invoke(selectBean)
            dismiss()
        }
    })

    override fun onCreate() {
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.rvType.adapter = adapter
        binding.rvType.layoutManager = LinearLayoutManager(context)
        // toList gives the adapter its own copy of the list.
        adapter.submitList(firmwares.toList())
        binding.closeIv.setOnClickListener {
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        // The first firmware row takes the focus (Close when none is listed), so the controller moves from it and A acts.
        if (firmwares.isEmpty()) binding.closeIv.requestFocus() else binding.rvType.requestFocus()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_firmware_list
    }
}
