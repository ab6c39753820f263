/*
 * Shows a gamepad calibration guide whose title, step texts and three-image banner are chosen from
 * the device name. initView resolves that name and picks one of three branches: G8 or G7, a G3 DFU
 * name, or anything else. The same name later decides how A and B presses close the screen in
 * dispatchKeyEvent. The banner's auto-scroll loop starts in onResume and stops in onPause and
 * onDestroy, all through mViewPager, which initView must have assigned first.
 */
package com.xj.devicesetting.gamepad

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.bussiness.devicemanagement.device.set.g3.GameSirG3Management
import com.xj.bussiness.devicemanagement.device.set.g7.GameSirG7Management
import com.xj.bussiness.devicemanagement.device.set.g8.GameSirG8Management
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.utils.VUiKit
import com.xj.devicesetting.databinding.LlauncherActivityGamepadCalibrationBinding
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class GamePadCalibrationActivity : BaseVmActivity<BaseViewModel, LlauncherActivityGamepadCalibrationBinding>() {
    val tag = "GamePadCalibrationAty"

    override fun layoutId(): Int =
        com.xj.devicesetting.R.layout.llauncher_activity_gamepad_calibration

    override fun setVariableId(): Int = -1

    override fun initObserver() {
        mDataBind.backTv.setOnClickListener { onBackTvClick(it) }

    }

    private fun onBackTvClick(view: View) {
        finish()
    }

    /**
     * Assigned once in initView; the lifecycle callbacks below use it without a check, so any
     * access before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewPager: BannerViewPager<Int>
    /**
     * Read again in dispatchKeyEvent; an empty value still runs through the matchers and lands in
     * whichever branch accepts it, the last one if none does.
     */
    private var deviceName = ""
    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        deviceName = intent.getStringExtra("device_name") ?: ""
        Log.d(tag,"initView: "+deviceName)
        // The intent extra wins; DeviceManager is asked only when the extra is missing or empty
        // and a device is connected, otherwise the name stays empty.
        if (deviceName.isEmpty()){
            if (DeviceManager.isDeviceConnected()){
                deviceName = DeviceManager.getDeviceInfo().deviceName
            }
        }

        // Branch order matters: a name accepted by both a G8/G7 matcher and isDfuName gets the
        // G8/G7 texts, and the banner list below repeats this exact order so texts and images stay
        // paired.
        if (GameSirG8Management.matchesDeviceName(deviceName) || GameSirG7Management.matchesDeviceName(deviceName)) {
            // G8: 需要校准左右摇杆和左右扳机
            mDataBind.titleTv.text = getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration_page_title_with_trigger)
            mDataBind.step1Tv.text = getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration1_old)
            // trimIndent strips common leading indentation and blank first and last lines from
            // each resource string before the two are joined with a newline into one step.
            mDataBind.step2Tv.text = getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration3).trimIndent() + "\n" + getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration2).trimIndent()
        }else if (GameSirG3Management.isDfuName(deviceName)){
            mDataBind.titleTv.text = getString(com.xj.devicesetting.R.string.llauncher_game_pad_joystick_calibration)
            mDataBind.step1Tv.text = getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration1)
            mDataBind.step2Tv.text = getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration2)
        }else{
            //G9直接只有校准左右摇杆
            mDataBind.step1Tv.text = getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration1)
            // This branch keeps the layout's default title, since only the other two set titleTv.
            mDataBind.step2Tv.text = getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration4).trimIndent()+"\n"+getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration2).trimIndent()
        }
        mDataBind.step3Tv.text = getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration_step1)
        mDataBind.step31Tv.text = getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration_step2)
        mDataBind.step32Tv.text = getString(com.xj.devicesetting.R.string.llauncher_game_pad_caliration_step3)
        // The cast fixes the item type to Int: each page is a drawable resource id, which
        // SimpleAdapter passes straight to setImageResource on ivImage.
        mViewPager = mDataBind.mViewPager as BannerViewPager<Int>
        mViewPager.apply {
            setIndicatorSliderGap(VUiKit.dpToPx(3))
            setIndicatorSliderWidth(VUiKit.dpToPx(6))
            setIndicatorSliderColor(Color.parseColor("#3E424A"), Color.parseColor("#1F70FF"))
            setIndicatorMargin(0, VUiKit.dpToPx(130), 0, 0)
            setAdapter(SimpleAdapter())
            setLifecycleRegistry(this@GamePadCalibrationActivity.lifecycle)
            create()
            // Each branch adds exactly three images, so the banner always has three pages.
            refreshData(ArrayList<Int>().apply {
                if (GameSirG8Management.matchesDeviceName(deviceName) || GameSirG7Management.matchesDeviceName(deviceName)){
                    add(com.xj.devicesetting.R.drawable.llauncher_gamepad_test_calibration_g7_1)
                    add(com.xj.devicesetting.R.drawable.llauncher_gamepad_test_calibration_g7_2)
                    add(com.xj.devicesetting.R.drawable.llauncher_gamepad_test_calibration_g7_3)
                }else if (GameSirG3Management.isDfuName(deviceName)){
                    add(com.xj.devicesetting.R.drawable.llauncher_gamepad_test_calibration_g3_1)
                    add(com.xj.devicesetting.R.drawable.llauncher_gamepad_test_calibration_g3_2)
                    add(com.xj.devicesetting.R.drawable.llauncher_gamepad_test_calibration_g3_3)
                }else{
                    add(com.xj.devicesetting.R.drawable.llauncher_gamepad_test_calibration_g9_1)
                    add(com.xj.devicesetting.R.drawable.llauncher_gamepad_test_calibration_g9_2)
                    add(com.xj.devicesetting.R.drawable.llauncher_gamepad_test_calibration_g9_3)
                }
            })

        }

    }

    /**
     * Inflates one banner page per Int item and shows the item, a drawable id, as that page's
     * image.
     */
    inner class SimpleAdapter : BaseBannerAdapter<Int>() {

        override fun bindData(
            holder: BaseViewHolder<Int>,
            data: Int,
            position: Int,
            pageSize: Int
        ) {
            bindImage(holder, data, position, pageSize);
        }

        override fun getLayoutId(viewType: Int): Int {
            return com.xj.devicesetting.R.layout.llauncher_activity_banner_item_gamepad_calibration
        }

        private fun bindImage(
            holder: BaseViewHolder<Int>,
            data: Int,
            position: Int,
            pageSize: Int
        ) {
            holder.setImageResource(com.xj.devicesetting.R.id.ivImage, data)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mViewPager.apply {
            stopLoop()
        }
    }

    /**
     * The loop stops before super.onPause and restarts after super.onResume, so the banner
     * auto-scrolls only while the activity is in the foreground.
     */
    override fun onPause() {
        mViewPager.apply {
            stopLoop()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewPager.apply {
            startLoop()
        }
    }

    /**
     * Set by the first A or B press on a G8/G7 device; nothing resets it, so the next such press,
     * however late, closes the screen.
     */
    private var exitArmed = false

    /**
     * Only ACTION_DOWN of KEYCODE_BUTTON_A or B is consumed: for G8/G7 names the first press arms
     * exitArmed and the second calls finish, for any other name one press finishes. Key-up events
     * and every other key go on to super.dispatchKeyEvent.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        val isA = keyCode == KeyEvent.KEYCODE_BUTTON_A
        val isB = keyCode == KeyEvent.KEYCODE_BUTTON_B
        if ((GameSirG8Management.matchesDeviceName(deviceName) || GameSirG7Management.matchesDeviceName(deviceName)) && event.action == KeyEvent.ACTION_DOWN && (isA || isB)) {
            // 双击退出
            if (exitArmed) {
                finish()
            } else {
                exitArmed = true
            }
            return true
        } else if (!GameSirG8Management.matchesDeviceName(deviceName) && !GameSirG7Management.matchesDeviceName(deviceName) && event.action == KeyEvent.ACTION_DOWN && (isA || isB)){
            Log.d(tag,"dispatchKeyEvent: 不是G8，直接退出")
            finish()
            return true
        }

        return super.dispatchKeyEvent(event)
    }

}
