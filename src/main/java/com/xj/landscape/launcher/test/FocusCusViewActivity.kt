/*
 * Test screen that fills two two-column grids, one with platforms and one with tags. Both lists
 * are made of Data items and use the same item layout and bind logic. Each row sets its name text
 * and its icon from the item's model.
 */
package com.xj.landscape.launcher.test

import android.os.Bundle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.xj.base.base.activity.BaseVmActivity
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherAdapterTopGameDetail2Binding
import com.xj.landscape.launcher.databinding.LlauncherStartTypeItemViewBinding
import com.xj.landscape.launcher.screen.capture.ScreenCaptureViewModel

class FocusCusViewActivity : BaseVmActivity<ScreenCaptureViewModel, LlauncherAdapterTopGameDetail2Binding>() {

    override fun layoutId() = R.layout.llauncher_adapter_top_game_detail2

    override fun initObserver() {
    }

    override fun setVariableId() = BR.constantEight

    override fun initView(savedInstanceState: Bundle?) {
        val platformData: MutableList<Data> = mutableListOf()
        platformData.add(Data("Steam", icon = R.drawable.llanuncher_icon_ps_station))
        platformData.add(Data("PC GAME", icon = R.drawable.llanuncher_icon_pc_play))
        // grid(2) gives two columns. The divider is 30 with the dp flag set, and includeVisible
        // also draws dividers at the edges.
        mDataBind.platformRv.grid(2).divider {
            this.setDivider(30, true)
            this.orientation = DividerOrientation.GRID
            this.includeVisible = true
        }.setup {
            addType<Data>(R.layout.llauncher_start_type_item_view)
            onBind {
                // The cast in getBinding holds because llauncher_start_type_item_view is the only
                // layout registered for this adapter.
                val item: LlauncherStartTypeItemViewBinding = this.getBinding()
                item.gameNameTv.text = getModel<Data>().name
                // icon is used as a drawable resource id, so each item needs a real resource.
                item.gameCoverIv.setImageResource(getModel<Data>().icon)
            }
        }.models = platformData

        // Repeats the platform grid's setup for the tags, reusing the platform icons.
        val tagData: MutableList<Data> = mutableListOf()
        tagData.add(Data("3.34 GB", icon = R.drawable.llanuncher_icon_ps_station))
        tagData.add(Data("英语+其他5种语言", icon = R.drawable.llanuncher_icon_pc_play))
        mDataBind.tagRv.grid(2).divider {
            this.setDivider(30, true)
            this.orientation = DividerOrientation.GRID
            this.includeVisible = true
        }.setup {
            addType<Data>(R.layout.llauncher_start_type_item_view)
            onBind {
                val item: LlauncherStartTypeItemViewBinding = this.getBinding()
                item.gameNameTv.text = getModel<Data>().name
                item.gameCoverIv.setImageResource(getModel<Data>().icon)
            }
        }.models = tagData
    }


    /**
     * The default values let callers pass only a name and an icon. iconUrl and type keep their
     * defaults here.
     */
    data class Data(val name: String = "", val icon: Int = 0, val iconUrl: String = "", val type: Int = 0)
}
