/*
 * Binds the one-title settings row that opens another screen or action. Each holder's binding is
 * made once, by calling the generated static bind(View) through reflection, and then cached on the
 * holder. The title comes from the item's params. Focus switches the row between a white focused
 * look and a translucent unfocused look. A click either raises the reset-all dialog event or sends
 * the item's jump URL through TheRouter.
 */
package com.xj.devicesetting.devicefunctions.holder

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.therouter.TheRouter
import com.xj.common.R
import com.xj.common.data.model.ShowAllResetDialogEvent
import com.xj.common.databinding.ItemJumpTextBinding
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel

object JumpHolder {

    /**
     * 注册“简单项”ViewType。
     */
    fun getJumpLayoutId(): Int = R.layout.item_jump_text

    /**
     * 绑定“简单项”。
     * @param holder RV 的 holder，负责持有 ViewBinding。
     * @param item 单个设置项数据，内部按约定字段取标题、跳转路由或动作。
     *
     * 使用说明：
     * 1) 该函数会在首次绑定时缓存 ViewBinding。
     * 2) 点击时若为恢复默认项则发送重置弹窗事件，否则按跳转参数走 therouter action 或页面路由。
     */
    fun bindJumpItem(
        holder: BindingAdapter.BindingViewHolder,
        item: DeviceSettingItemEntity,
        viewModel: DeviceSettingItemViewModel
    ) {
        // The reflective bind runs only on a holder's first bind; later binds reuse the cached
        // object, so the cast assumes the holder was built from item_jump_text.
        val binding = if (holder.viewBinding == null) {
            val method = ItemJumpTextBinding::class.java.getMethod("bind", View::class.java)
            val b = method.invoke(null, holder.itemView) as ItemJumpTextBinding
            holder.viewBinding = b
            b
        } else holder.viewBinding as ItemJumpTextBinding
        binding.apply {
            tvTitle.text = item.getParams<String>(DeviceSettingItemEntity.PARAMS_TYPE_TITLE)

            // Both listeners are set again on every bind, replacing those left by the item the
            // recycled row showed before, so focus and click always use the current item.
            layout2.setOnFocusChangeListener { v, hasFocus ->
                applyFocusStyle(this, layout2, hasFocus)
            }

            layout2.setClickListenerWithDelay { view ->
                handleItemClick(item, layout2)
            }
        }
    }

    private fun applyFocusStyle(
        binding: ItemJumpTextBinding,
        view: View,
        hasFocus: Boolean
    ) {
        // Focused means a white background, a dark title and the focus arrow; unfocused reverses
        // the colors and uses the normal arrow.
        if (hasFocus) {
            binding.apply {
                bgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff"))
                    .intoBackground()
                tvTitle.setTextColor(Color.parseColor("#252525"))
                ivArrow.setImageResource(R.drawable.arrow_right_focus_click)
            }
        } else {
            binding.apply {
                bgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375"))
                    .intoBackground()
                tvTitle.setTextColor(Color.parseColor("#ffffff"))
                ivArrow.setImageResource(R.drawable.arrow_right_normal_click)
            }
        }
    }

    private fun handleItemClick(item: DeviceSettingItemEntity, view: ConstraintLayout) {
        // Restore-default items are checked before the URL lookup, so they need no jump URL.
        if (item.contentType == DeviceSettingItemEntity.CONTENT_TYPE_DEVICE_RESTORE_DEFAULT) {
            sendEvent(ShowAllResetDialogEvent())
            return
        }

        // With no jump URL in the params the click does nothing.
        val url = item.getParams<String>(DeviceSettingItemEntity.PARAMS_TYPE_JUMP_URL) ?: return
        // A URL such as "action/x" is run as a TheRouter action; any other URL opens a page. Both
        // use the application context.
        if (url.startsWith("action/")) {
            TheRouter.build(url).action(Utils.getApp())
        } else {
            TheRouter.build(url).navigation(Utils.getApp())
        }
    }
}
