package com.xj.devicesetting.macro

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.therouter.router.Route
import com.xj.base.base.activity.BaseVmActivity
import com.xj.bussiness.devicemanagement.entity.AxisEvent
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.GCMUtils
import com.xj.common.data.model.ReLoadMacroButton
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ButtonSettingItemEntity
import com.xj.devicesetting.databinding.ActivityMacroRecordBinding
import com.xj.devicesetting.databinding.AdapterItemMacroRecordBinding
import com.xj.devicesetting.databinding.AdapterItemMacroTimeIntervalBinding
import com.xj.devicesetting.gamepad.GamePadFactory
import com.xj.devicesetting.macro.util.GameController
import com.zenverex.sdk.callback.BtnMacroCfgCallback
import com.zenverex.sdk.device.config.base.KeyCfg
import com.zenverex.sdk.gcm.GcmProtocol
import kotlinx.coroutines.launch

/**
 * Records a macro for one button (extra buttonJson, the button as the button-mapping page hands
 * it on): the controller's key presses are recorded with their hold times and the gaps between
 * them, which can be edited; saving writes the macro's settings and events to the controller.
 */
@Route(path = "/devicesetting/macro/MacroRecordActivity")
class MacroRecordActivity : BaseVmActivity<MacroRecordViewModel, ActivityMacroRecordBinding>() {

    var loopStatus = false
    var cycleTime = 0L
    val minTime: Long get() = GcmProtocol.devConfig?.keyCfg?.macroLoopIntervalTimeMin ?: 0L
    val maxTime: Long get() = GcmProtocol.devConfig?.keyCfg?.macroLoopIntervalTimeMax ?: 0xFFFF

    /** 1: the macro runs once per press, 2: it runs while the button is held. */
    var triggerMode = 1

    private var button: ButtonSettingItemEntity? = null
    private val macroEvents = ArrayList<KeyCfg.MacroEvent>()
    private val receivedEvents = ArrayList<KeyCfg.MacroEvent>()
    private val gameController = GameController()
    private var recording = false
    private var editing = false
    private val gamePadConfig by lazy { GamePadFactory().createConfig(DeviceManager.getDeviceInfo().deviceName) }

    override fun layoutId(): Int = R.layout.activity_macro_record

    override fun setVariableId(): Int = -1

    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        button = GsonUtils.fromJson(intent.getStringExtra("buttonJson"), ButtonSettingItemEntity::class.java)
        button?.let { mDataBind.ivOriginalButton.setImageResource(it.buttonModel.normalRes) }
        mDataBind.rvMacro.linear().setup {
            addType<KeyCfg.MacroEvent>(AddTypeLayoutProvider30A(R.layout.adapter_item_macro_record))
            onBind {
                val binding = getBinding<AdapterItemMacroRecordBinding>()
                val event = getModel<KeyCfg.MacroEvent>()
                binding.ivMarcoButton.setImageResource(iconOf(event.keyCode))
                binding.ivMarcoButtonUp.setImageResource(iconOf(event.keyCode))
                binding.edMarcoButtonTime.setText("${event.durationTime}ms")
                binding.edMarcoButtonTime.setFocusListener(RecordFocusListener(binding, this@MacroRecordActivity))
                binding.edMarcoButtonTime.setValueChangeListener(RecordValueListener(this@MacroRecordActivity, this))
            }
        }
        mDataBind.rvTimeInterval.linear().setup {
            addType<KeyCfg.MacroEvent>(AddTypeLayoutProvider41B(R.layout.adapter_item_macro_time_interval))
            onBind {
                val binding = getBinding<AdapterItemMacroTimeIntervalBinding>()
                binding.edTimeInterval.setText("${getModel<KeyCfg.MacroEvent>().intervalTime}ms")
                binding.edTimeInterval.setFocusListener(TimeIntervalFocusListener(binding, this@MacroRecordActivity))
                binding.edTimeInterval.setValueChangeListener(TimeIntervalValueListener(this@MacroRecordActivity, this))
            }
        }
        gameController.setMacroChangeListener(object : GameController.onMacroChangeListener {
            override fun onActionAdded() = showRecorded()
            override fun onActionUpdated() = showRecorded()
            override fun onBufferFull() {
                stopRecording()
                Toast.makeText(applicationContext, R.string.devicesetting_macro_dialog_maxcount_add_hint, Toast.LENGTH_SHORT).show()
            }

            override fun onTimeout() {
                stopRecording()
                Toast.makeText(applicationContext, R.string.devicesetting_macro_dialog_record_timeout_hint, Toast.LENGTH_SHORT).show()
            }
        })
        mDataBind.btnRecord.setOnClickListener { if (recording) stopRecording() else startRecording() }
        mDataBind.btnReset.setOnClickListener {
            stopRecording()
            gameController.actionList.clear()
            setMacroEvents(emptyList())
            refreshList()
        }
        mDataBind.btnSave.setOnClickListener { save() }
        mDataBind.switchLeft.setOnClickListener { triggerMode = 1; checkMainButton() }
        mDataBind.switchRight.setOnClickListener { triggerMode = 2; checkMainButton() }
        mDataBind.ivSwitchKeyCycle.setOnClickListener { loopStatus = !loopStatus; refreshMacroView() }
        cycleTime = cycleTime.coerceIn(minTime, maxTime)
        mDataBind.edCycleTime.setText(cycleTime.toString() + "ms")
        DeviceManager.sendingEnabled = true
        DeviceManager.registerGameSirKeyCallBack(keyListener)
        GcmProtocol.addBtnMacroCallback(macroCallback)
        checkMainButton()
        refreshMacroView()
    }

    override fun onDestroy() {
        super.onDestroy()
        gameController.recordTimer.cancel()
        gameController.reset()
        DeviceManager.unregisterGameSirKeyCallBack(keyListener)
        DeviceManager.sendingEnabled = false
        GcmProtocol.removeBtnMacroCallback(macroCallback)
    }

    private val keyListener = object : GCMUtils.OnGamesirKeyListener {
        override fun onKeyDown(deviceId: Int, event: KeyEvent) = runOnUiThread { record(event) }

        override fun onKeyUp(deviceId: Int, event: KeyEvent) = runOnUiThread { record(event) }

        override fun onAxisChanged(deviceId: Int, event: AxisEvent) = runOnUiThread {
            if (recording && !editing) gameController.onAxisEvent(event)
        }
    }

    /** Macro replies of the controller: its settings, and its events page by page. */
    private val macroCallback = object : BtnMacroCfgCallback {
        override fun onGetMacroSettings(keyCode: Int, settings: KeyCfg.MacroSettings?) {
            if (settings == null || keyCode != button?.buttonModel?.id) return
            lifecycleScope.launch { applyMacroSettings(settings) }
        }

        override fun onGetMacroEvent(keyCode: Int, packageIndex: Int, events: ArrayList<KeyCfg.MacroEvent>?) {
            if (events == null || keyCode != button?.buttonModel?.id) return
            lifecycleScope.launch {
                if (packageIndex == 0) {
                    receivedEvents.clear()
                    receivedEvents.addAll(events)
                    handleFirstMacroEventPage(receivedEvents.toList())
                } else {
                    receivedEvents.addAll(events)
                    handleLaterMacroEventPage(receivedEvents.toList())
                }
            }
        }
    }

    /** While recording, the controller's keys are taken for the macro. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (recording && !editing && event.repeatCount == 0 && record(event)) return true
        return super.dispatchKeyEvent(event)
    }

    private fun record(event: KeyEvent): Boolean {
        if (!recording || editing) return false
        gameController.onKeyEvent(event)
        return event.keyCode != KeyEvent.KEYCODE_BACK
    }

    private fun startRecording() {
        gameController.actionList.clear()
        gameController.reset()
        gameController.suspended = false
        setMacroEvents(emptyList())
        recording = true
        gameController.recordTimer.start()
        refreshMacroView()
    }

    private fun stopRecording() {
        if (!recording) return
        gameController.flushPendingActions()
        gameController.recordTimer.cancel()
        recording = false
        showRecorded()
        refreshMacroView()
    }

    /** The recorded actions as macro events: gap before, code, hold time. */
    private fun showRecorded() {
        setMacroEvents(gameController.actionList.map {
            KeyCfg.MacroEvent().apply {
                intervalTime = it.macro_event_timestamp
                keyCode = it.code
                durationTime = it.duration
            }
        })
        refreshList()
    }

    private fun save() {
        stopRecording()
        if (macroEvents.isEmpty()) {
            Toast.makeText(applicationContext, R.string.devicesetting_macro_dialog_message, Toast.LENGTH_SHORT).show()
            return
        }
        val id = button?.buttonModel?.id ?: return
        mDataBind.edCycleTime.text?.toString()?.removeSuffix("ms")?.trim()?.toLongOrNull()?.let {
            cycleTime = it.coerceIn(minTime, maxTime)
        }
        // The device's trigger mode 0 is the screen's 1 (see applyMacroSettings).
        val settings = KeyCfg.MacroSettings().apply {
            triggerMode = if (this@MacroRecordActivity.triggerMode == 1) 0 else 1
            loopEnable = loopStatus
            loopIntervalTime = cycleTime
        }
        GcmProtocol.sendBtnMacroSettings(id, settings)
        val perPackage = (GcmProtocol.devConfig?.keyCfg?.macroOnePackageEventCountMax ?: 0).coerceAtLeast(1)
        macroEvents.chunked(perPackage).forEachIndexed { page, events ->
            GcmProtocol.sendBtnMacroEvents(id, page, events)
        }
        sendEvent(ReLoadMacroButton())
        Toast.makeText(applicationContext, R.string.devicesetting_macro_dialog_save_success, Toast.LENGTH_SHORT).show()
    }

    fun onEditFocusChanged(hasFocus: Boolean) {
        editing = hasFocus
    }

    /** type 2: the hold time of the event at position; type 1: the gap before it. */
    fun updateItemTime(position: Int, value: Long, type: Int) {
        val event = macroEvents.getOrNull(position) ?: return
        if (type == 2) event.durationTime = value else event.intervalTime = value
    }

    fun setMacroEvents(list: List<KeyCfg.MacroEvent>) {
        macroEvents.clear()
        macroEvents.addAll(list)
    }

    /** The events, and the gaps between them (one fewer). */
    fun refreshList() {
        mDataBind.rvMacro.models = macroEvents.toList()
        mDataBind.rvTimeInterval.models = macroEvents.drop(1)
        val max = GcmProtocol.devConfig?.keyCfg?.macroMaxRecordEventCount ?: 0
        mDataBind.tvActionNumber.text = getString(R.string.devicesetting_macro_action_number, macroEvents.size, max)
    }

    /** Marks the chosen trigger mode's button. */
    fun checkMainButton() {
        mDataBind.switchLeft.shapeDrawableBuilder.setSolidColor(Color.parseColor(if (triggerMode == 1) "#4D8FFF" else "#3D434F")).intoBackground()
        mDataBind.switchRight.shapeDrawableBuilder.setSolidColor(Color.parseColor(if (triggerMode == 2) "#4D8FFF" else "#3D434F")).intoBackground()
    }

    fun refreshMacroView() {
        mDataBind.btnRecord.isSelected = recording
        mDataBind.ivSwitchKeyCycle.isSelected = loopStatus
        mDataBind.clCycleTime.visibility = if (loopStatus) View.VISIBLE else View.GONE
        refreshList()
    }

    private fun iconOf(code: Int): Int = gamePadConfig.buttonMap[code]?.normalRes ?: 0
}
