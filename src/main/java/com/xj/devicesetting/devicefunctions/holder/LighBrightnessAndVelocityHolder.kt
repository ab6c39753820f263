/*
 * Binds a row with two panels. On the left is a ranged progress control, and on the right a
 * seekbar with labels for its current and max values. Clicking a panel puts its control into
 * active or editing mode and passes the panel to setRestoresFocusView. Each panel stays
 * highlighted while it has focus or while its control is active or editing. It dims only when
 * focus leaves and the control is idle. Neither the item nor any view model is read or written;
 * the seekbar value goes only to its label.
 */
package com.xj.devicesetting.devicefunctions.holder

import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.databinding.ItemLightBrightnessAndVelocityBinding

object LighBrightnessAndVelocityHolder {

    fun getBrightnessLayoutId(): Int {
        return R.layout.item_light_brightness_and_velocity
    }

    fun bindBrightnessItem(
        holder: BindingAdapter.BindingViewHolder,
        item: DeviceSettingItemEntity
    ) {
        // The binding is created by reflection on the first bind and reused afterwards; the cast
        // assumes the holder uses item_light_brightness_and_velocity.
        val binding = if (holder.viewBinding == null) {
            val method = ItemLightBrightnessAndVelocityBinding::class.java.getMethod(
                "bind",
                View::class.java
            )
            val b =
                method.invoke(null, holder.itemView) as ItemLightBrightnessAndVelocityBinding
            holder.viewBinding = b
            b
        } else holder.viewBinding as ItemLightBrightnessAndVelocityBinding
        binding.apply {
            // The range is reset with fixed arguments on every bind and does not depend on the
            // item.
            leftProgress.setRange(120, 220, 20, 180)
            viewLeft.setOnClickListener {
                leftProgress.activate()
                leftProgress.setRestoresFocusView(it)
            }

            // The highlighted branch also covers focus loss while the control is active, so the
            // panel keeps its highlight while the value is being adjusted.
            viewLeft.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus && !leftProgress.isActive()) {
                    viewLeft.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375"))
                        .intoBackground()
                    tvTitleLeft.setTextColor(Color.parseColor("#ffffff"))
                    leftProgress.applyInactiveStyle()
                } else {
                    viewLeft.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff"))
                        .intoBackground()
                    tvTitleLeft.setTextColor(Color.parseColor("#252525"))
                    leftProgress.applyActiveStyle()
                }
            }

            // Both labels are filled from the seekbar's own state at bind time; a process of 3 and
            // a max of 10 show "3" and "10". After that only the left label is updated, by the
            // change listener.
            tvRightSeekbarL.text = rightSeekbar.getProcess().toString()
            tvRightSeekbarR.text = rightSeekbar.getMax().toString()
            viewRight.setOnClickListener {
                rightSeekbar.startEditing()
                rightSeekbar.setRestoresFocusView(it)
            }

            viewRight.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus && !rightSeekbar.isEditing()) {
                    viewRight.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375"))
                        .intoBackground()
                    tvTitleRight.setTextColor(Color.parseColor("#ffffff"))
                    rightSeekbar.setBgColor(Color.parseColor("#616772"))
                    tvRightSeekbarL.setTextColor(Color.parseColor("#ffffff"))
                    tvRightSeekbarR.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    viewRight.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff"))
                        .intoBackground()
                    tvTitleRight.setTextColor(Color.parseColor("#252525"))
                    rightSeekbar.setBgColor(Color.parseColor("#B3B8C0"))
                    tvRightSeekbarL.setTextColor(Color.parseColor("#252525"))
                    tvRightSeekbarR.setTextColor(Color.parseColor("#252525"))
                }
            }

            // fromUser is not checked, so the label follows every reported change, and toInt
            // truncates, so 4.7 shows "4".
            rightSeekbar.setOnChangerListener {progress, fromUser ->
                tvRightSeekbarL.text = progress.toInt().toString()
            }
        }
    }
}
