/*
 * Shows a full-screen tip dialog with a notice image chosen by the start type, a close button, an
 * optional pair of play buttons and a "no more reminders" toggle. newInstance puts the button flag
 * and the StartInfoModel into the arguments and keeps the onConfirm callback in a field.
 * onCreateView inflates the binding, and onViewCreated then reads the arguments and wires the
 * buttons, gamepad keys and toggle. The toggle state lives as a Boolean in the tag of
 * tvNoMoreReminders and is written to the DeviceTipsManager preferences under the device name.
 * Either play button calls onConfirm with true and dismisses the dialog.
 */
package com.xj.mapping.play.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.xj.base.ext.directGone
import com.xj.bussiness.devicemanagement.R
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.entity.StartInfoModel
import com.xj.mapping.databinding.DialogHidModelPopupBinding
import com.xj.mapping.play.entity.GameListItemEntity

class HidModelTipDialog : DialogFragment() {
    private lateinit var binding: DialogHidModelPopupBinding

    /**
     * 是否展示进入游戏按钮
     */
    private var displayGameBtn = false
    private var startInfoModel: StartInfoModel? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            displayGameBtn = getBoolean("isDisplayGameBtn", false)
            // From API 33 the typed getParcelable overload is used, and older levels use the
            // untyped one.
            startInfoModel = if (Build.VERSION.SDK_INT >= 33) {
                getParcelable("startInfoModel", StartInfoModel::class.java)
            } else {
                getParcelable("startInfoModel")
            }
            // Everything below dereferences startInfoModel with !!, so setup stops here when the
            // arguments carry none, leaving no listeners, background or key handling.
            if (startInfoModel == null) {
                return@onViewCreated
            }
        }
        applyImmersionBar()

        binding.btnClose.setOnClickListener {
            dismiss()
        }
        bindViews()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#99000000")))

        // While the device reports mainMode 2, every key is consumed, so neither the gamepad
        // shortcuts nor Back reach the dialog. Otherwise only key-down of A and Y is handled, and
        // all other keys fall through.
        dialog?.setOnKeyListener { _, keyCode, event ->
            val hidMode = DeviceManager.getDeviceInfo().mainMode == 2
            if (hidMode){
                true
            }else {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    //A 键进入游戏，Y 键切换不再提醒
                    if (keyCode == KeyEvent.KEYCODE_BUTTON_A) {
                        // A is consumed even when the game button is hidden, so it does nothing in
                        // that case.
                        if (displayGameBtn) binding.btnEnterGame.performClick()
                        true
                    } else if (keyCode == KeyEvent.KEYCODE_BUTTON_Y) {
                        toggleNoMoreReminders()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        }

        //获取是否禁止提醒
        val isDisabledReminder =
            SPUtils.getInstance("DeviceTipsManager").getBoolean(
                startInfoModel!!.deviceName, false
            )
        // The tag is seeded with the opposite of the stored value because toggleNoMoreReminders
        // flips it. With a stored true, the tag starts false, the toggle shows the selected icon,
        // sets the tag to true and writes true back, so the preference is unchanged.
        binding.tvNoMoreReminders.tag = !isDisabledReminder
        toggleNoMoreReminders()

        // Without the game button, the touch-play button and the reminder hint are hidden too.
        if (!displayGameBtn) {
            binding.btnTouchPlay.directGone()
            binding.btnEnterGame.directGone()
            binding.tvNoMoreRemindersTips.directGone()
        }
    }

    /**
     * 绑定视图数据
     */
    private fun bindViews() {
        // Start types other than Native, VTouch and GTouch load no image. This runs again on each
        // configuration change, which reloads the image and sets the same listeners again.
        when (startInfoModel!!.startType) {
            GameListItemEntity.MappingType.Native.value,
            GameListItemEntity.MappingType.VTouch.value -> {
                Glide.with(this)
                    .load(startInfoModel!!.hidNotice.img)
                    .into(binding.desImage)
            }

            GameListItemEntity.MappingType.GTouch.value -> {
                Glide.with(this)
                    .load(startInfoModel!!.gtouchNotice.img)
                    .into(binding.desImage)
            }
        }
        binding.btnNoMoreReminders.setOnClickListener { toggleNoMoreReminders() }
        binding.tvNoMoreReminders.setOnClickListener { toggleNoMoreReminders() }
        binding.btnTouchPlay.setOnClickListener {
            onConfirm?.invoke(true)
            dismiss()
        }
        binding.btnEnterGame.setOnClickListener {
            onConfirm?.invoke(true)
            dismiss()
        }
    }

    /**
     * 切换不再提醒选中状态
     */
    fun toggleNoMoreReminders() {
        // A tag that is not a Boolean counts as unselected.
        val isSelected = (binding.tvNoMoreReminders.tag as? Boolean) ?: false

        @DrawableRes val selectResId = R.drawable.device_ic_click_mode_select

        @DrawableRes val normalResId = R.drawable.device_ic_click_mode_unselect


        // The icon shows the new state, which is the inverse of isSelected.
        val drawableLeft: Drawable? = if (!isSelected) {
            ContextCompat.getDrawable(binding.root.context, selectResId)
        } else {
            ContextCompat.getDrawable(binding.root.context, normalResId)
        }
        // setCompoundDrawables draws nothing without bounds, so the drawable's intrinsic size is
        // applied first.
        drawableLeft?.setBounds(0, 0, drawableLeft.intrinsicWidth, drawableLeft.intrinsicHeight)
        binding.tvNoMoreReminders.setCompoundDrawables(drawableLeft, null, null, null)
        binding.tvNoMoreReminders.tag = !isSelected

        Log.d(
            "toggleDrawableLeft",
            "deviceName:${startInfoModel!!.deviceName} isSelected:${!isSelected}"
        )
        // Each toggle writes at once under the device name, the same key onViewCreated reads the
        // next time the dialog opens.
        SPUtils.getInstance("DeviceTipsManager").put(
            startInfoModel!!.deviceName,
            !isSelected
        )
    }


    private fun applyImmersionBar(
        transparentStatusBar: Boolean = true,
        hideBar: BarHide = BarHide.FLAG_HIDE_BAR
    ) {
        ImmersionBar
            .with(this)
            .applySystemFits(true)
            .fullScreen(transparentStatusBar)
            .hideBar(hideBar)
            .init()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onConfirm is a field set only by newInstance and is not kept in the arguments. A
        // restored instance is therefore dismissed rather than shown without its callback.
        if (savedInstanceState != null){
            dismiss()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.xj.mapping.R.layout.dialog_hid_model_popup,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        //设置全屏
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        bindViews()
    }

    companion object {
        fun newInstance(
            displayGameBtn: Boolean,
            startInfoModel: StartInfoModel,
            onConfirm: ((Boolean) -> Unit)?
        ): HidModelTipDialog {
            val dialog = HidModelTipDialog()
            dialog.arguments = Bundle().apply {
                putBoolean("isDisplayGameBtn", displayGameBtn)
                putParcelable("startInfoModel", startInfoModel)
            }
            dialog.onConfirm = onConfirm
            return dialog
        }
    }

    /**
     * This is null when no callback was given, and the play buttons then only dismiss.
     */
    private var onConfirm: ((flag: Boolean) -> Unit)? = null

}
