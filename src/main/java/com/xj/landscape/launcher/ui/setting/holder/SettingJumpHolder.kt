/*
 * Binds a settings row that shows one recording option (frame rate, encoder type or bit rate) and
 * opens a dialog to change it. bind sets the title, fills the value text through bindContentText,
 * restyles the row when focus changes, passes the focus flag to the caller, and routes clicks to
 * showSettingDialog. showSettingDialog chooses the dialog mode from entity.contentType. When the
 * dialog returns a result, the matching update method re-reads the stored value from
 * SettingDataHelper into tvContent. For any other content type, tvContent is left as it is and no
 * dialog opens.
 */
package com.xj.landscape.launcher.ui.setting.holder

import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.xj.cloud.data.model.entity.DialogSettingListItemEntity
import com.xj.common.R
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.landscape.launcher.data.model.entity.SettingItemEntity
import com.xj.landscape.launcher.databinding.LlauncherItemJumpTextBinding
import com.xj.landscape.launcher.ui.setting.utils.SettingDataHelper
import com.xj.landscape.launcher.view.popup.SelectAndSingleInputDialog
import com.xj.landscape.launcher.vm.SettingItemViewModel

/**
 * 跳转设置项ViewHolder
 */
object SettingJumpHolder {

    /**
     * The getBinding calls below cast to LlauncherItemJumpTextBinding, which view binding
     * generates from this layout, so the two must stay paired.
     */
    fun getLayoutId(): Int = com.xj.landscape.launcher.R.layout.llauncher_item_jump_text

    /**
     * 绑定 holder
     * @param hasFocusInv 焦点回调
     * @param viewHolder 视图持有者
     * @param entity 设置项数据
     * @param viewModel 设置项 ViewModel
     */
    fun bind(hasFocusInv: (hasFocus: Boolean) -> Unit, viewHolder: BindingAdapter.BindingViewHolder, entity: SettingItemEntity, viewModel: SettingItemViewModel) {
        val binding = viewHolder.getBinding<LlauncherItemJumpTextBinding>()

        binding.apply {
            tvTitle.text = entity.getContentName()
            bindContentText(viewHolder, entity, viewModel)
            // Both branches set the background, the title colour and the arrow icon, so a row
            // never keeps the styling of its previous focus state.
            layout.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.bgView.shapeDrawableBuilder
                        .setSolidColor(Color.parseColor("#ffffff"))
                        .intoBackground()
                    binding.tvTitle.setTextColor(Color.parseColor("#252525"))
                    ivArrow.setImageResource(R.drawable.arrow_right_focus_click)
                } else {
                    binding.bgView.shapeDrawableBuilder
                        .setSolidColor(Color.parseColor("#735a6375"))
                        .intoBackground()
                    binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                    ivArrow.setImageResource(R.drawable.arrow_right_normal_click)
                }
                // This runs after the restyling and fires on both gaining and losing focus, so the
                // caller can track the focused row.
                hasFocusInv(hasFocus)
            }
            // The entity and binding captured here are the ones from this bind call, so the dialog
            // updates this row's tvContent.
            layout.setClickListenerWithDelay {
                showSettingDialog(entity, viewModel, binding, it)
            }
        }
    }

    /**
     * 动态更新内容文本
     * @param viewHolder 视图持有者
     * @param entity 设置项数据
     * @param viewModel 设置项 ViewModel
     */
    fun bindContentText(viewHolder: BindingAdapter.BindingViewHolder, entity: SettingItemEntity, viewModel: SettingItemViewModel) {
        val binding = viewHolder.getBinding<LlauncherItemJumpTextBinding>()

        // There is no else branch, so content types other than the three recording ones leave
        // tvContent untouched.
        when (entity.contentType) {
            SettingItemEntity.CONTENT_TYPE_RECODE_FPS -> {
                // 显示帧率
                binding.tvContent.text = SettingDataHelper.getFrameRate()

            }
            SettingItemEntity.CONTENT_TYPE_RECODE_TYPE -> {
                binding.tvContent.text = SettingDataHelper.getEncoderText(viewHolder.context)
            }
            SettingItemEntity.CONTENT_TYPE_RECODE_BIT -> {
                binding.tvContent.text = SettingDataHelper.getBitRateText(viewHolder.context)
            }
        }
    }

    /**
     * 显示设置对话框
     * @param entity 设置项数据
     * @param viewModel 设置项 ViewModel
     * @param binding 绑定的视图
     * @param view 触发视图
     */
    fun showSettingDialog(entity: SettingItemEntity, viewModel: SettingItemViewModel, binding: LlauncherItemJumpTextBinding, view:View){
        // Each branch passes the same content type constant to the dialog that it tests here, so
        // the dialog mode and the refresh callback always refer to the same setting.
        when {
            entity.contentType == SettingItemEntity.CONTENT_TYPE_RECODE_FPS -> {
                // 设置帧率
                SelectAndSingleInputDialog(
                    view.context,
                    "",
                    SettingItemEntity.CONTENT_TYPE_RECODE_FPS
                ) { newItemData ->
                    updateFpsText(binding, newItemData)
                }.show()
            }
            entity.contentType == SettingItemEntity.CONTENT_TYPE_RECODE_TYPE -> {
                // 设置编码类型
                SelectAndSingleInputDialog(
                    view.context,
                    "",
                    SettingItemEntity.CONTENT_TYPE_RECODE_TYPE
                ) { newItemData ->
                    updateTypeText(binding, newItemData)
                }.show()
            }
            entity.contentType == SettingItemEntity.CONTENT_TYPE_RECODE_BIT -> {
                // 设置比特率
                SelectAndSingleInputDialog(
                    view.context,
                    "",
                    SettingItemEntity.CONTENT_TYPE_RECODE_BIT
                ) { newItemData ->
                    updateBitText(binding, newItemData)
                }.show()
            }
        }
    }

    /**
     * 更新帧率文本
     * @param binding 绑定的视图
     * @param item 设置照数据
     */
    private fun updateFpsText(binding: LlauncherItemJumpTextBinding, item: DialogSettingListItemEntity) {
        // The text comes from the same SettingDataHelper getter that bindContentText uses, so the
        // row shows the same value after the dialog as it would after a rebind.
        binding.tvContent.text = SettingDataHelper.getFrameRate()
    }

    /**
     * 更新编码类型文本
     * @param binding 绑定的视图
     * @param item 设置照数据
     */
    private fun updateTypeText(
        binding: LlauncherItemJumpTextBinding,
        item: DialogSettingListItemEntity
    ) {
        // The context is taken from the view itself, because no view holder is available inside
        // the dialog callback.
        binding.tvContent.text = SettingDataHelper.getEncoderText(binding.tvContent.context)
    }

    /**
     * 更新比特文本
     * @param binding 绑定的视图
     * @param item 设置照数据
     */
    private fun updateBitText(
        binding: LlauncherItemJumpTextBinding,
        item: DialogSettingListItemEntity
    ) {
        // This follows the same pattern as the other update methods: it re-reads the stored bit
        // rate text instead of formatting the dialog result.
        binding.tvContent.text = SettingDataHelper.getBitRateText(binding.tvContent.context)
    }

}
