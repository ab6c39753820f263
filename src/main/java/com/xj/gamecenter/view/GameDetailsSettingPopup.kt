/*
 * Shows a bottom popup with a grid of game setting entries. In onCreate it binds the layout, wires
 * the cancel button, rebuilds the entry list and attaches an adapter whose click handler dismisses
 * the popup. onShow then moves focus into the grid. The binding is created in onCreate, so onShow
 * relies on onCreate having already run.
 */
package com.xj.gamecenter.view

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.xj.common.utils.RecyclerLayoutManagerUtils
import com.xj.gamecenter.R
import com.xj.gamecenter.adapter.GameDetailSettingListAdapter
import com.xj.gamecenter.data.bean.NormalItemBean
import com.xj.gamecenter.databinding.GcPopupBottomViewSettingBinding

/**
 * 游戏详情底部选项，视窗函数
 */
class GameDetailsSettingPopup(context: Context) : BottomPopupView(context) {
    //内部控件的Binding引用，可直接使用
    private lateinit var binding: GcPopupBottomViewSettingBinding

    /**
     * Filled in onCreate and handed to the adapter, so the adapter shows this same list.
     */
    private var items = arrayListOf<NormalItemBean>()
    private lateinit var mGameDetailSettingAdapter: GameDetailSettingListAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.gc_popup_bottom_view_setting
    }

    override fun getMaxHeight(): Int {
        // Lets the popup grow as tall as the app window instead of a smaller limit.
        return XPopupUtils.getAppHeight(context)
    }

    override fun onCreate() {
        super.onCreate()
        //间接使用，需先通过DataBindingUtil获取ViewDataBinding，再转型。
        binding = DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as GcPopupBottomViewSettingBinding
        binding.ivBpvGameDetailSettingCancel.setOnClickListener { dismiss() }

        // Cleared first so a repeated onCreate() does not add the entries twice.
        items.clear()
        items.add(NormalItemBean(R.drawable.gc_game_savedata_manager_icon, "存档管理", 0))
        items.add(NormalItemBean(R.drawable.gc_game_mod_manager_icon, "Mod管理", 0))
        items.add(NormalItemBean(R.drawable.gc_game_dlc_manager_icon, "DLC管理", 0))
        items.add(NormalItemBean(R.drawable.gc_game_gpu_manager_icon, "GPU管理", 0))
        // This fifth entry reuses the GPU icon and matches no branch in the click handler, so
        // selecting it only dismisses the popup.
        items.add(NormalItemBean(R.drawable.gc_game_gpu_manager_icon, "待定", 0))

        if (items.isNotEmpty()) {
            binding.rvBpvGameDetailSetting.layoutManager = RecyclerLayoutManagerUtils.INSTANCE.createGridLayoutManager(binding.rvBpvGameDetailSetting, 4, 4, false, false, false)
            mGameDetailSettingAdapter = GameDetailSettingListAdapter()
            mGameDetailSettingAdapter.setOnItemClickListener(object : GameDetailSettingListAdapter.OnItemClickListener {
                override fun onItemClick(item: NormalItemBean) {
                    // Entries are matched by their title text, so a title changed in the list
                    // above must be changed here too.
                    when (item.title) {
                        "存档管理" -> {

                        }
                        "Mod管理" -> {

                        }
                        "DLC管理" -> {

                        }
                        "GPU管理" -> {

                        }
                    }
                    // Runs after every branch, including a title that matches none, so any click
                    // closes the popup.
                    dismiss()
                }
            })
            binding.rvBpvGameDetailSetting.adapter = mGameDetailSettingAdapter
            // The items are set after the adapter is attached to the list.
            mGameDetailSettingAdapter.setItems(items)
        }
    }

    override fun onShow() {
        super.onShow()
        // The first entry takes the focus, so the controller moves from it and A picks the focused entry.
        binding.rvBpvGameDetailSetting.requestFocus()
    }
}
