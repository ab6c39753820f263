/*
 * Full-screen dialog that lists the options of one screen-record setting (frame rate, encoder or
 * bit rate), chosen by contentType when the dialog is built. onCreate binds the layout and sizes
 * the list by its item count. It then sets up the adapter so that each row shows a tick for the
 * selected entry and changes style on focus. Tapping a row moves the tick through onSelected,
 * writes the value to ScreenRecordVideoConfig through applyRecordSettings, calls the callback and
 * dismisses. onSelected relies on mBinding, which is assigned only at the end of onCreate.
 */
package com.xj.landscape.launcher.view.popup

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.shape.layout.ShapeRelativeLayout
import com.xj.cloud.data.model.entity.DialogSettingListItemEntity
import com.xj.common.utils.VUiKit
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.view.dialog.CommFullScreenDialog
import com.xj.landscape.launcher.data.model.entity.SettingItemEntity
import com.xj.landscape.launcher.screen.record.ScreenRecordVideoConfig
import com.xj.landscape.launcher.ui.setting.utils.SettingDataHelper
import com.xj.prilefen.R
import com.xj.prilefen.databinding.DialogListSecletBinding

/**
 * 列表选择弹窗（列表 + 点击列表任意项回调并关闭）
 */
class SelectAndSingleInputDialog(
    context: Context,
    private val gameId: String,
    private val contentType: Int,
    private val callback: (item: DialogSettingListItemEntity) -> Unit
) : CommFullScreenDialog(context, R.layout.dialog_list_seclet) {

    lateinit var mBinding: DialogListSecletBinding

    /**
     * Built once at construction; any other contentType gives an empty list, so the dialog shows
     * no rows.
     */
    private var adapterItems: List<DialogSettingListItemEntity> = when (contentType) {
        SettingItemEntity.CONTENT_TYPE_RECODE_FPS -> {
            SettingDataHelper.buildFrameRateItems(context)
        }

        SettingItemEntity.CONTENT_TYPE_RECODE_TYPE -> {
            SettingDataHelper.buildEncoderItems(context)
        }

        SettingItemEntity.CONTENT_TYPE_RECODE_BIT -> {
            SettingDataHelper.buildBitRateItems(context)
        }

        else -> {
            arrayListOf()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = findViewById<View>(com.xj.cloud.R.id.dialog_layout)
        val binding = DialogListSecletBinding.bind(root)

        binding.dialogLayout.setThrottledClickListener { onBackgroundClick(it) }

        // 根据内容长度设置列表高度
        if (adapterItems.size == 4) {
            val recyclerHigh = context.resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_178)
            binding.recyclerView.setRecyclerHeight(recyclerHigh)
        } else if (adapterItems.size == 3) {
            val recyclerHigh = context.resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_139)
            binding.recyclerView.setRecyclerHeight(recyclerHigh)
        } else if (adapterItems.size <= 2) {
            val recyclerHigh = context.resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_100)
            binding.recyclerView.setRecyclerHeight(recyclerHigh)
        }

        binding.recyclerView.linear().setup {
            addType<DialogSettingListItemEntity>(com.xj.cloud.R.layout.cloud_dialog_list_item_text)

            // Runs each time a row is bound, so the focus and click listeners are set again on
            // every rebind.
            onBind {
                val item = getModel<DialogSettingListItemEntity>()
                val tickIv = findView<ImageView>(com.xj.cloud.R.id.iv_select_tag)
                val tvTitle = findView<TextView>(com.xj.cloud.R.id.tv_title)
                val itemLayout = findView<ShapeRelativeLayout>(com.xj.cloud.R.id.layout)
                
                // ⭐ 根据 isSelected 状态显示/隐藏打勾标记
                tickIv.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                
                // ⭐ 监听焦点变化更新样式
                itemLayout.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        // A focused row gets a white background with a 6 dp radius and dark text;
                        // when focus leaves, the background turns transparent and the text white
                        // again.
                        itemLayout.shapeDrawableBuilder
                            .setSolidColor(Color.parseColor("#ffffff"))
                            .setRadius(VUiKit.dpToPxFloat(6))
                            .intoBackground()

                        tvTitle.setTextColor(Color.parseColor("#252525"))
                    } else {
                        itemLayout.shapeDrawableBuilder
                            .setSolidColor(Color.parseColor("#00ffffff"))
                            .intoBackground()

                        tvTitle.setTextColor(Color.parseColor("#ffffff"))
                    }
                }

                // ⭐ 如果该项已选中，让该视图获焦
                if (item.isSelected) {
                    // Gives focus to the selected row, so the focused style is applied to it when
                    // the list appears.
                    itemLayout.requestFocus()
                }

                tvTitle.text = item.title

                // Order matters: the tick moves first, then the setting is saved, the caller is
                // told, and the dialog closes.
                itemLayout.setThrottledClickListener {
                    // ⭐ 更新所有项的 isSelected 状态和标记显示
                    onSelected(item)

                    applyRecordSettings(contentType, gameId, item)

                    callback(item)
                    dismiss()
                }
            }
        }.models = adapterItems

        mBinding = binding

        // 滚动到当前选中项
        adapterItems.forEachIndexed { index, it ->
            if (it.isSelected) {
                mBinding.recyclerView.scrollToPosition(index)
            }
        }
    }

    /**
     * 设置RecyclerView高度
     */
    private fun RecyclerView.setRecyclerHeight(theHeight: Int) {
        // The height change is deferred through VUiKit.post; assigning layoutParams back makes the
        // view lay itself out again.
        VUiKit.post {
            val layoutParams = this.layoutParams
            layoutParams.height = theHeight
            this.layoutParams = layoutParams
        }
    }

    private fun applyRecordSettings(
        contentType: Int,
        gameId: String,
        item: DialogSettingListItemEntity,
    ) {
        //根据类型刷新录屏参数设置
        if (contentType == SettingItemEntity.CONTENT_TYPE_RECODE_FPS) {
            // A frame-rate item with id 3 changes nothing and saves nothing.
            if (item.id != 3) {
                ScreenRecordVideoConfig.setFps(item.title)
                ScreenRecordVideoConfig.saveConfig()
            }
        } else if (contentType == SettingItemEntity.CONTENT_TYPE_RECODE_TYPE) {
            // An encoder item with id 2 is skipped in the same way.
            if (item.id != 2) {
                ScreenRecordVideoConfig.setEncodeType(item.getValueInt())
                ScreenRecordVideoConfig.saveConfig()
            }
        } else if (contentType == SettingItemEntity.CONTENT_TYPE_RECODE_BIT) {
            // A bit-rate item with id 5 returns before any set or save.
            if (item.id == 5) {
                return
            }
            // Maps the id to bits per second; for example, id 1 sets 24_000_000, and ids 0 and 2
            // both set 20_000_000. Any other id sets nothing, but the config is still saved.
            when (item.id) {
                0 -> {
                    ScreenRecordVideoConfig.setBitRate(20_000_000)
                } 1 -> {
                    ScreenRecordVideoConfig.setBitRate(24_000_000)
                } 2 -> {
                    ScreenRecordVideoConfig.setBitRate(20_000_000)
                } 3 -> {
                    ScreenRecordVideoConfig.setBitRate(16_000_000)
                } 4 -> {
                    ScreenRecordVideoConfig.setBitRate(10_000_000)
                }

            }
            ScreenRecordVideoConfig.saveConfig()
        }
    }

    private fun onSelected(item: DialogSettingListItemEntity) {
        // 获取所有项
        val allItems = mBinding.recyclerView.models as? List<DialogSettingListItemEntity?> ?: emptyList()

        // Both default to 0. If nothing was selected before, row 0 is simply refreshed. Matching
        // is by id, so with duplicate ids the last match gives newPosition.
        var oldPosition = 0
        var newPosition = 0

        // 更新所有条目的isSelected状态
        allItems.forEachIndexed { index, it ->
            if (it != null) {
                if (it.isSelected) {
                    it.isSelected = false
                    oldPosition = index
                }
                if (it.id == item.id) {
                    newPosition = index
                }
            }
        }

        // 更新UI
        mBinding.recyclerView.adapter?.notifyItemChanged(oldPosition)
        // Set after the loop, because the loop clears every selected item, including this one if
        // it was already ticked. Example: with the tick on row 2 and a tap on row 4, row 2 is
        // cleared and refreshed, then row 4 is marked and refreshed.
        item.isSelected = true
        mBinding.recyclerView.adapter?.notifyItemChanged(newPosition)


    }

    /**
     * A tap on the background closes the dialog with no callback and no config change.
     */
    private fun onBackgroundClick(v: View) {
        dismiss()
    }

}
