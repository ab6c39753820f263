/*
 * Walks the user through four calibration steps, one screen at a time, with a popup dialog shown
 * on entry. step holds the current page, and each button handler changes it before calling
 * updateStep, which rewrites the number badge, instruction text, hint visibility, image and which
 * buttons are visible. Because each step shows only buttons that keep step within 1 to 4, the
 * counter cannot leave that range through the UI. The back key is swallowed, so btnClose and
 * btnLast are the only ways out.
 */
package com.xj.devicesetting.gamepad

import android.os.Bundle
import android.view.View
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.devicesetting.databinding.LlauncherActivityGamepadCalibrationG7Binding

class GamePadCalibrationG7Activity: BaseVmActivity<BaseViewModel, LlauncherActivityGamepadCalibrationG7Binding>() {

    /**
     * Current page, 1 to 4; starts at 1 so the first updateStep in initView draws the first
     * screen.
     */
    private var step = 1

    override fun layoutId(): Int =
        com.xj.devicesetting.R.layout.llauncher_activity_gamepad_calibration_g7


    private lateinit var popupFragment : GamePadCalibrationFragment

    override fun setVariableId(): Int = -1

    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // A new GamePadCalibrationFragment is created each time initView runs and shown under the
        // tag "device_pop" unless the fragment manager has already saved its state.
        popupFragment = GamePadCalibrationFragment()
        popupFragment.showIfNotSaved(supportFragmentManager, "device_pop")
        supportFragmentManager.beginTransaction().commit()
        updateStep()

        initListener()
    }

    // 初始化事件监听函数
    private fun initListener() {
        mDataBind.btnClose.setOnClickListener { onCloseClick(it) }
        mDataBind.btnFirst.setOnClickListener { onFirstClick(it) }
        mDataBind.btnPrevious.setOnClickListener { onPreviousClick(it) }
        mDataBind.btnNext.setOnClickListener { onNextClick(it) }
        mDataBind.btnLast.setOnClickListener { onLastClick(it) }
    }

    override fun onBackPressed() {
        // 禁止返回键
    }
    // 关闭页面事件
    private fun onCloseClick(view: View) {
        finish()
    }

    // 第一步操作完成
    private fun onFirstClick(view: View) {
        // btnFirst appears only on step 1, so this always moves to step 2.
        step++
        updateStep()
    }

    // 上一步
    private fun onPreviousClick(view: View) {
        // btnPrevious shows only on steps 2 and 3, so step never drops below 1.
        step--
        updateStep()
    }

    // 下一步
    private fun onNextClick(view: View) {
        // btnNext shows only on steps 2 and 3, so the highest value reached is 4.
        step++
        updateStep()
    }

    // 完成按钮点击
    private fun onLastClick(view: View) {
        finish()
    }

    private fun updateStep() {
        // Any step outside 1 to 4 matches no branch and leaves the views as they were. Steps 2 and
        // 3 strip every "*" from their strings and are the only ones that show tvHint; step 4
        // hides every button except btnLast.
        when(step) {
            1 -> {
                mDataBind.tvBlueDot.text = "1"
                mDataBind.tvCalibrationStep.text = getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration1_old)
                mDataBind.tvHint.visibility = View.INVISIBLE
                mDataBind.ivDevicePopup.setImageResource(com.xj.devicesetting.R.drawable.llauncher_game_pad_g7_caliration_step1)
                mDataBind.btnFirst.visibility = View.VISIBLE
                mDataBind.btnPrevious.visibility = View.GONE
                mDataBind.btnNext.visibility = View.GONE
                mDataBind.btnLast.visibility = View.GONE
            }
            2 -> {
                mDataBind.tvBlueDot.text = "2"
                mDataBind.tvCalibrationStep.text = getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration3).replace("*", "")
                mDataBind.tvHint.visibility = View.VISIBLE
                mDataBind.ivDevicePopup.setImageResource(com.xj.devicesetting.R.drawable.llauncher_game_pad_g7_caliration_step2)
                mDataBind.btnFirst.visibility = View.GONE
                mDataBind.btnPrevious.visibility = View.VISIBLE
                mDataBind.btnNext.visibility = View.VISIBLE
                mDataBind.btnLast.visibility = View.GONE
            }
            3 -> {
                mDataBind.tvBlueDot.text = "3"
                mDataBind.tvCalibrationStep.text = getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration2).replace("*", "")
                mDataBind.tvHint.visibility = View.VISIBLE
                mDataBind.ivDevicePopup.setImageResource(com.xj.devicesetting.R.drawable.llauncher_game_pad_g7_caliration_step3)
                mDataBind.btnFirst.visibility = View.GONE
                mDataBind.btnPrevious.visibility = View.VISIBLE
                mDataBind.btnNext.visibility = View.VISIBLE
                mDataBind.btnLast.visibility = View.GONE
            }
            4 -> {
                mDataBind.tvBlueDot.text = "4"
                mDataBind.tvCalibrationStep.text = getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration_step1)
                mDataBind.tvHint.visibility = View.INVISIBLE
                mDataBind.ivDevicePopup.setImageResource(com.xj.devicesetting.R.drawable.llauncher_game_pad_g7_caliration_step4)
                mDataBind.btnFirst.visibility = View.GONE
                mDataBind.btnPrevious.visibility = View.GONE
                mDataBind.btnNext.visibility = View.GONE
                mDataBind.btnLast.visibility = View.VISIBLE
            }
        }
    }
}
