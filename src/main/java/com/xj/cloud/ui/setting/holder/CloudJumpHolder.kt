/*
 * Shows a settings row whose content text holds the current value of one of four content types
 * (CONTENT_TYPE_FPS_LIMEIT, CONTENT_TYPE_BIT_BUFFER, CONTENT_TYPE_VIDEO_CODEC,
 * CONTENT_TYPE_JITTER) for the current game. onBind caches the row's view binding on the holder,
 * fills the title and content text, and attaches focus and click listeners to layout2. A click
 * goes through onItemClicked to showSettingDialog, which opens a SelectAndSingleInputDialog for
 * the item's content type. The dialog's callback then refreshes the content text by reading the
 * stored value again through CloudGameSettingDataHelper, keyed by the game id from the view model.
 * Focus changes switch the row between a white background with dark text and a translucent
 * background with white text.
 */
package com.xj.cloud.ui.setting.holder

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.BindingAdapter
import com.xj.cloud.data.model.entity.CloudSettingItemEntity
import com.xj.cloud.data.model.entity.DialogSettingListItemEntity
import com.xj.cloud.ui.setting.CloudGameSettingDataHelper
import com.xj.cloud.view.popup.SelectAndSingleInputDialog
import com.xj.cloud.vm.CloudSettingItemViewModel
import com.xj.common.R
import com.xj.common.databinding.ItemJumpTextBinding
import com.xj.common.utils.setClickListenerWithDelay

object CloudJumpHolder {

    /**
     * Both branches set the same three views, so a row always ends up fully in one style. The
     * 8-digit "#735a6375" is parsed by Color.parseColor as #AARRGGBB, which makes the unfocused
     * background partly transparent.
     */
    @JvmStatic
    fun onFocusChanged(binding: ItemJumpTextBinding, v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.bgView.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#ffffff"))
                .intoBackground()

            binding.tvTitle.setTextColor(Color.parseColor("#252525"))

            // The arrow drawable changes along with the colors, so the focused and unfocused
            // states each use their own icon.
            binding.ivArrow.setImageResource(R.drawable.arrow_right_focus_click)
        } else {
            binding.bgView.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#735a6375"))
                .intoBackground()

            binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))

            binding.ivArrow.setImageResource(R.drawable.arrow_right_normal_click)
        }
    }

    /**
     * Only forwards to showSettingDialog. The clicked row is passed on so that its context can
     * host the dialog.
     */
    @JvmStatic
    fun onItemClicked(
        item: CloudSettingItemEntity,
        vm: CloudSettingItemViewModel,
        binding: ItemJumpTextBinding,
        v: ConstraintLayout
    ) {
        showSettingDialog(item, vm, binding, v)
    }

    fun showSettingDialog(
        item: CloudSettingItemEntity,
        vm: CloudSettingItemViewModel,
        binding: ItemJumpTextBinding,
        v: View
    ) {
        // Each branch passes its own type constant, so the dialog edits that setting for
        // vm.getGameId(). A content type outside these four opens nothing.
        if (item.contentType == CloudSettingItemEntity.CONTENT_TYPE_FPS_LIMEIT) {
            SelectAndSingleInputDialog(
                v.context,
                vm.getGameId(),
                CloudSettingItemEntity.CONTENT_TYPE_FPS_LIMEIT
            ) {
                // The callback does not show the entity the user picked. It reads the saved value
                // for the game again, so the row shows whatever the store holds after the dialog
                // has finished.
                updateFpsLimitText(binding, vm, it)
            }.show()
        } else if (item.contentType == CloudSettingItemEntity.CONTENT_TYPE_BIT_BUFFER) {
            SelectAndSingleInputDialog(
                v.context,
                vm.getGameId(),
                CloudSettingItemEntity.CONTENT_TYPE_BIT_BUFFER
            ) {
                updateBitBufferText(binding, vm, it)
            }.show()
        } else if (item.contentType == CloudSettingItemEntity.CONTENT_TYPE_VIDEO_CODEC) {
            SelectAndSingleInputDialog(
                v.context,
                vm.getGameId(),
                CloudSettingItemEntity.CONTENT_TYPE_VIDEO_CODEC
            ) {
                updateVideoCodecText(binding, vm, it)
            }.show()
        } else if (item.contentType == CloudSettingItemEntity.CONTENT_TYPE_JITTER) {
            SelectAndSingleInputDialog(
                v.context,
                vm.getGameId(),
                CloudSettingItemEntity.CONTENT_TYPE_JITTER
            ) {
                updateJitterText(binding, vm, it)
            }.show()
        }
    }

    /**
     * Each update method in this group builds its text from the stored setting for the game id,
     * using the getter that matches its content type.
     */
    @JvmStatic
    fun updateFpsLimitText(
        binding: ItemJumpTextBinding,
        vm: CloudSettingItemViewModel,
        item: DialogSettingListItemEntity
    ) {
        binding.tvContent.setText(CloudGameSettingDataHelper.getFpsLimitText(vm.getGameId()))
    }

    @JvmStatic
    fun updateBitBufferText(
        binding: ItemJumpTextBinding,
        vm: CloudSettingItemViewModel,
        item: DialogSettingListItemEntity
    ) {
        binding.tvContent.setText(CloudGameSettingDataHelper.getBitBufferText(vm.getGameId()))
    }

    @JvmStatic
    fun updateVideoCodecText(
        binding: ItemJumpTextBinding,
        vm: CloudSettingItemViewModel,
        item: DialogSettingListItemEntity
    ) {
        binding.tvContent.setText(CloudGameSettingDataHelper.getCodecText(vm.getGameId()))
    }

    @JvmStatic
    fun updateJitterText(
        binding: ItemJumpTextBinding,
        vm: CloudSettingItemViewModel,
        item: DialogSettingListItemEntity
    ) {
        binding.tvContent.setText(CloudGameSettingDataHelper.getJitterText(vm.getGameId()))
    }

    /**
     * This is the row layout the four update methods and onBind expect, because
     * ItemJumpTextBinding is generated from it.
     */
    fun getLayoutId(): Int = R.layout.item_jump_text

    fun onBind(
        holder: BindingAdapter.BindingViewHolder,
        item: CloudSettingItemEntity,
        vm: CloudSettingItemViewModel
    ) {
        // Reuse the cached binding, or bind the item view once and cache it
        val binding = if (holder.viewBinding == null) (ItemJumpTextBinding::class.java.getMethod("bind", View::class.java).invoke(null, holder.itemView) as ItemJumpTextBinding).also { holder.viewBinding = it } else holder.viewBinding as ItemJumpTextBinding
        binding.tvTitle.text = item.contentName
        // updateContentText looks up the binding again. Because the line above has just cached it
        // on the holder, that lookup returns the same instance.
        updateContentText(holder, item, vm)
        // Listeners are reattached on every bind. On a recycled row this replaces the closures of
        // the previous item, so focus and clicks act on the item currently bound.
        binding.layout2.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(binding, v, hasFocus)
        }

        // The click handler casts the clicked view to ConstraintLayout before handing it to
        // onItemClicked.
        binding.layout2.setClickListenerWithDelay {
            onItemClicked(item, vm, binding, it as ConstraintLayout)
        }
    }

    fun updateContentText(
        holder: BindingAdapter.BindingViewHolder,
        item: CloudSettingItemEntity,
        vm: CloudSettingItemViewModel
    ) {
        // Uses the same cached-or-reflective lookup as onBind. The generated static bind(View) is
        // called once, and the result is stored in holder.viewBinding for later calls.
        val binding = if (holder.viewBinding == null) (ItemJumpTextBinding::class.java.getMethod("bind", View::class.java).invoke(null, holder.itemView) as ItemJumpTextBinding).also { holder.viewBinding = it } else holder.viewBinding as ItemJumpTextBinding
        val contentType = item.contentType
        // These branches cover the same four types as showSettingDialog. Any other type leaves
        // tvContent as it was.
        if (contentType == CloudSettingItemEntity.CONTENT_TYPE_FPS_LIMEIT) {
            binding.tvContent.setText(CloudGameSettingDataHelper.getFpsLimitText(vm.getGameId()))
        } else if (contentType == CloudSettingItemEntity.CONTENT_TYPE_VIDEO_CODEC) {
            binding.tvContent.setText(CloudGameSettingDataHelper.getCodecText(vm.getGameId()))
        } else if (contentType == CloudSettingItemEntity.CONTENT_TYPE_BIT_BUFFER) {
            binding.tvContent.setText(CloudGameSettingDataHelper.getBitBufferText(vm.getGameId()))
        } else if (contentType == CloudSettingItemEntity.CONTENT_TYPE_JITTER) {
            binding.tvContent.setText(CloudGameSettingDataHelper.getJitterText(vm.getGameId()))
        }
    }
}
