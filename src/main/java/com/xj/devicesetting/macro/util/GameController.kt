/*
 * Turns gamepad button presses and analog-stick movement into a list of timed macro entries.
 * onKeyEvent and onAxisEvent map input to codes, then call recordAction on press or deflection and
 * finishAction on release or return to center. recordAction appends an entry, stamps the gap since
 * the previous entry and hands the entry to the timeout tracker. finishAction sets the hold
 * duration and release gap of tracked entries and then stops tracking them. Tracker and
 * recordTimer expiries come back through releaseAction and the listener, and flushPendingActions
 * closes whatever is still held before saving.
 */
package com.xj.devicesetting.macro.util

import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_BUTTON_A
import android.view.KeyEvent.KEYCODE_BUTTON_B
import android.view.KeyEvent.KEYCODE_BUTTON_L1
import android.view.KeyEvent.KEYCODE_BUTTON_L2
import android.view.KeyEvent.KEYCODE_BUTTON_R1
import android.view.KeyEvent.KEYCODE_BUTTON_R2
import android.view.KeyEvent.KEYCODE_BUTTON_SELECT
import android.view.KeyEvent.KEYCODE_BUTTON_START
import android.view.KeyEvent.KEYCODE_BUTTON_THUMBL
import android.view.KeyEvent.KEYCODE_BUTTON_THUMBR
import android.view.KeyEvent.KEYCODE_BUTTON_X
import android.view.KeyEvent.KEYCODE_BUTTON_Y
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.KeyEvent.KEYCODE_DPAD_UP
import com.blankj.utilcode.util.GsonUtils
import com.zenverex.sdk.gcm.GcmBtnMacroUtil
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.bussiness.devicemanagement.entity.AxisEvent
import com.xj.common.utils.LogA
import com.xj.devicesetting.macro.view.util.MacroRecordEntity
import kotlin.math.abs
import kotlin.math.atan2

/**
 * One instance holds one recording session; reset only clears the tracker, so actionList, the
 * last-entry fields and suspended keep their values.
 */
class GameController {

    /**
     * Pressed state of the L2/R2 axes, written only through updateTriggerState; these flags add no
     * entries to actionList.
     */
    private var leftTriggerDown = false
    private var rightTriggerDown = false
    /**
     * Set by onActionTimeout and never cleared here; while true recordAction returns at once, but
     * finishAction still runs so held entries can be closed.
     */
    var suspended = false
    /**
     * True only while flushPendingActions is releasing entries, so finishAction does not call
     * onBufferFull during that bulk release.
     */
    private var releasingPending = false
    /**
     * Both flags start true; when one is false, onAxisEvent skips that stick entirely.
     */
    private var leftStickActive = true
    private var rightStickActive = true
    /**
     * Read once at construction. If no config is present it is 0, so the full-list check in
     * recordAction is always true; with an empty list, lastAction is null and every call returns,
     * so nothing is recorded.
     */
    private val maxRecordEventCount = GcmProtocol.devConfig?.keyCfg?.macroMaxRecordEventCount ?: 0
    /**
     * Entries in press order; finishAction later edits duration, macro_event_timestamp and
     * released on entries already in the list.
     */
    val actionList = arrayListOf<MacroRecordEntity>()
    /**
     * Last button entry added, or the first entry of the list whatever its kind; stick entries
     * after the first do not update it.
     */
    private var lastAction: MacroRecordEntity? = null

    /**
     * Per-stick last entry, updated when a new direction is added and again when that stick is
     * released or turned.
     */
    private var lastLeftStickAction: MacroRecordEntity? = null
    private var lastRightStickAction: MacroRecordEntity? = null
    /**
     * Both callbacks end in finishAction through releaseAction: onTimeout receives one entry held
     * too long, releaseKeyList receives a list of entries to release.
     */
    private val timeoutTracker = GamePadTimeoutTracker(
        onTimeout = { action -> onActionTimeout(action) },
        releaseKeyList = { actions -> releaseStaleActions(actions) }
    )
    /**
     * Started only when a left-stick entry is closed in finishAction and cancelled in
     * flushPendingActions; its expiry only forwards to listener.onTimeout.
     */
    val recordTimer = RecordTimer(10000) {
        onRecordTimeout()
    }

    // 处理按键事件
    fun onKeyEvent(event: KeyEvent) {
        // Only the 16 listed gamepad keys are handled; other keys and other actions are ignored.
        val key = event.keyCode
        when (event.action) {
            KeyEvent.ACTION_DOWN -> {
                when (key) {
                    KEYCODE_BUTTON_A, KEYCODE_BUTTON_B, KEYCODE_BUTTON_X, KEYCODE_BUTTON_Y,
                    KEYCODE_BUTTON_L1, KEYCODE_BUTTON_R1, KEYCODE_BUTTON_START, KEYCODE_BUTTON_SELECT, KEYCODE_BUTTON_L2, KEYCODE_BUTTON_R2,
                    KEYCODE_BUTTON_THUMBL, KEYCODE_BUTTON_THUMBR,
                    KEYCODE_DPAD_UP, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_LEFT, KEYCODE_DPAD_RIGHT -> {
                        // Press and release use the same mapped code, so finishAction can find the
                        // open entry by code; L2/R2 key events are recorded here even though the
                        // trigger axes are not.
                        recordAction(KeyCodeSwitchUtil.mapKeyCode(key), false)
                    }
                    else -> {
                    }
                }
            }
            KeyEvent.ACTION_UP -> {
                when (key) {
                    KEYCODE_BUTTON_A, KEYCODE_BUTTON_B, KEYCODE_BUTTON_X, KEYCODE_BUTTON_Y,
                    KEYCODE_BUTTON_L1, KEYCODE_BUTTON_R1, KEYCODE_BUTTON_START, KEYCODE_BUTTON_SELECT, KEYCODE_BUTTON_L2, KEYCODE_BUTTON_R2,
                    KEYCODE_BUTTON_THUMBL, KEYCODE_BUTTON_THUMBR,
                    KEYCODE_DPAD_UP, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_LEFT, KEYCODE_DPAD_RIGHT -> {
                        // Auto-repeated ACTION_DOWN events for a held button never reach this
                        // branch as new entries, because recordAction drops a code that is still
                        // tracked.
                        finishAction(KeyCodeSwitchUtil.mapKeyCode(key), false)
                    }
                    else -> {
                    }
                }
            }
        }

    }

    // 处理轴事件
    fun onAxisEvent(event: AxisEvent) {
        // A stick counts as deflected when either axis exceeds 0.2. Inside that dead zone, a
        // release is sent only if that stick's last entry is still tracked, so repeated centered
        // events do nothing.
        with(event) {
            if (leftStickActive) {
                // Example: left3DX = 0.1, left3DY = -0.5 passes because |Y| > 0.2;
                // getStickDirection gives about 78.7°, which is "Up", so the code is 497.
                if (abs(left3DX) > 0.2f || abs(left3DY) > 0.2f) {
                    val direction = getStickDirection(left3DX, left3DY)
                    // The dead-zone test already excludes (0,0) and NaN, so only the eight named
                    // directions are expected here; "Center" and else both map to 1.
                    val actionCode = when (direction) {
                        "Right" -> 499
                        "Up-Right" -> 498
                        "Up" -> 497
                        "Up-Left" -> 496
                        "Left" -> 495
                        "Down-Left" -> 502
                        "Down" -> 501
                        "Down-Right" -> 500
                        "Center" -> 1
                        else -> 1
                    }
                    LogA.recordEvent("宏录制 左摇杆读到了可用参数 方向 $direction X= ${abs(left3DX)} Y = ${abs(left3DY)}")
                    // Called on every axis event while deflected; recordAction drops the call when
                    // the same direction is still tracked for this stick.
                    recordAction(actionCode, true,1)
                } else if (timeoutTracker.isTracked(lastLeftStickAction)) {  // 左摇杆回中
                    LogA.recordEvent("宏录制 左摇杆抬起")

                    // Code 1 with isTurn false takes the release branch of finishAction, which
                    // sets the release gap and marks the entry released.
                    finishAction(1, true, 1)
                }
            }

            // 右摇杆
            if (rightStickActive) {
                // The right stick uses right3DZ as X and right3DRZ as Y, with the same 0.2 dead
                // zone and direction sectors as the left stick.
                if (abs(right3DZ) > 0.2f || abs(right3DRZ) > 0.2f) {
                    val direction = getStickDirection(right3DZ, right3DRZ)
                    LogA.recordEvent("宏录制 右摇杆读到了可用参数 方向 $direction X= ${abs(right3DZ)} Y = ${abs(right3DRZ)}")
                    val actionCode = when (direction) {
                        "Right" -> 507
                        "Up-Right" -> 506
                        "Up" -> 505
                        "Up-Left" -> 504
                        "Left" -> 503
                        "Down-Left" -> 510
                        "Down" -> 509
                        "Down-Right" -> 508
                        "Center" -> 2
                        else -> 2
                    }
                    recordAction(actionCode, true,2)
                } else if (timeoutTracker.isTracked(lastRightStickAction)) {  // 右摇杆回中
                    LogA.recordEvent("宏录制 右摇杆抬起")
                    // Code 2 selects the right-stick release branch of finishAction, mirroring the
                    // left stick's code 1.
                    finishAction(2, true,2)
                }
            }

            // Triggers only flip their flags; the lambdas write back because the Boolean is passed
            // by value.
            updateTriggerState(l2, "Left Trigger", leftTriggerDown) { leftTriggerDown = it }
            updateTriggerState(r2, "Right Trigger", rightTriggerDown) { rightTriggerDown = it }
        }
    }

    /**
     * Down means strictly above 0.5, so exactly 0.5 counts as up. The callback fires only on a
     * change: 0.6 then 0.7 gives one "Pressed", and a later 0.3 gives one "Released".
     */
    fun updateTriggerState(value: Float, label: String, stateHolder: Boolean, update: (Boolean) -> Unit) {
        val isDown = value > 0.5f
        if (isDown != stateHolder) {
            if (isDown) println("$label Pressed: $value") else println("$label Released")
            update(isDown)
        }
    }

    /**
     * Steps, in order: suspended guard, capacity gate, duplicate-button filter, closing a
     * still-held stick direction before a turn, then appending with a gap and starting tracking.
     * actionSource selects the left (1) or right (2) stick.
     */
    fun recordAction(actionCode: Int, isStick: Boolean,actionSource: Int = 1) {
        if (suspended) return
        // duration starts at 10 and is overwritten by finishAction on release;
        // macro_event_timestamp holds the gap before this entry.
        val action = MacroRecordEntity(
            code = actionCode,
            timestamp = System.currentTimeMillis(),
            duration = 10,
            macro_event_timestamp = 0
        )
        // When full, only a repeat of the still-tracked last entry of the same source passes this
        // gate, and the checks below then drop that repeat too. So once size reaches
        // maxRecordEventCount, no new entry is added.
        if(actionList.size >= maxRecordEventCount) {
            when {
                isStick -> {
                    // This local shadows the lastAction field; the button branch below uses the
                    // field.
                    val lastAction = when (actionSource) {
                        1 -> lastLeftStickAction
                        2 -> lastRightStickAction
                        else -> null
                    }
                    // 已满时只允许继续处理同一个仍在追踪的摇杆动作
                    if ((actionSource == 1 || actionSource == 2) &&
                        ((lastAction?.code != actionCode) || !timeoutTracker.isTracked(lastAction))) {
                        return
                    }
                }
                else -> {
                    if ((lastAction?.code != actionCode) || !timeoutTracker.isTracked(lastAction)) return
                }
            }
        }
        //上一个动作一样丢弃当前动作
        if (lastAction?.code == actionCode && !isStick && timeoutTracker.isTracked(lastAction)) return

        // If the stick moved to a new direction while its previous entry is still tracked, that
        // entry is closed first with isTurn true. In that path finishAction ignores actionCode and
        // uses actionSource.
        if (isStick) {
            when (actionSource) {
                1 -> {
                    lastLeftStickAction?.run {
                        // The return exits recordAction, not just the run block, so a repeated
                        // same-direction event adds nothing.
                        if (code == actionCode && timeoutTracker.isTracked(lastLeftStickAction)) return
                        actionList.forEach {
                            if (it.isLeftStick() && timeoutTracker.isTracked(it)) {  //左摇杆仍在追踪中，先结束它
                                LogA.recordEvent("宏录制 左摇杆转向 macroActionList.size = ${actionList.size}")
                                finishAction(actionCode, true, 1, true)
                            }
                        }
                    }
                }
                2 -> {
                    lastRightStickAction?.run {
                        if (code == actionCode && timeoutTracker.isTracked(lastRightStickAction)) return
                        actionList.forEach {
                            if (it.isRightStick() && timeoutTracker.isTracked(it)) {  //右摇杆仍在追踪中，先结束它
                                LogA.recordEvent("宏录制 右摇杆转向")
                                finishAction(actionCode, true, 2, true)
                            }
                        }
                    }
                }
            }

        }
        // The first entry keeps a gap of 0 and sets lastAction even when it comes from a stick.
        if (actionList.isEmpty()) {
            actionList.add(action)
            timeoutTracker.track(action)  // 新事件开始追踪
            lastAction = action
            if (isStick) {
                when (actionSource) {
                    1 -> { lastLeftStickAction = action }
                    2 -> { lastRightStickAction = action }
                }
            }
            listener?.onActionAdded()
        } else {
            //動作正在被追踪，丟掉動作
            val isInTrack = actionList.filter { it.code == actionCode && timeoutTracker.isTracked(it) }
            // Any entry with this code that is still tracked blocks the new one, whichever stick
            // or button added it.
            if (isInTrack.isNotEmpty()) return
            //摇杆的操作
            if (isStick) {
                when (actionSource) {
                    1 -> {
                        LogA.recordEvent("宏录制 leftMacroLastAction = ${lastLeftStickAction?.code}   newAction = ${action.code}")
                        // Stick entries keep macro_event_timestamp at 0 when added; their gap is
                        // set only when finishAction closes them.
                        if (lastLeftStickAction?.code != action.code || !timeoutTracker.isTracked(lastLeftStickAction)) {
                            //与最后一个定好的摇杆不一样
                            action.macro_event_timestamp = 0
                            lastLeftStickAction = action
                            LogA.recordEvent("宏录制 leftMacroLastAction = ${action}")
                        }
                    }
                    2 -> {
                        if (lastRightStickAction?.code != action.code || !timeoutTracker.isTracked(lastRightStickAction)) {
                            action.macro_event_timestamp = 0
                            lastRightStickAction = action
                            LogA.recordEvent("宏录制 rightMacroLastAction = ${action}")
                        }
                    }
                }
                actionList.add(action)
                timeoutTracker.track(action)
                listener?.onActionAdded()
            } else {
                // A button's gap is the time since the most recent entry of any kind. Example:
                // previous entry at 1000 ms and now 1250 ms gives 250, which
                // normalizeShortDuration clamps; 4000 would become 3000 under the default bounds.
                val previousAction = actionList.last()

                val endTimestamp = System.currentTimeMillis()
                val duringTime = endTimestamp - previousAction.timestamp
                action.macro_event_timestamp = normalizeShortDuration(duringTime)
                actionList.add(action)
                timeoutTracker.track(action)
                listener?.onActionAdded()
                lastAction = action
            }

        }

    }

    /**
     * actionSource 1:左摇杆，2:右摇杆
     */
    fun finishAction(actionCode: Int, isStick: Boolean,actionSource: Int = 1,isTurn: Boolean =false) {
        if (isStick) {
            // index tracks the loop position, so actionList[index - 1] is the entry just before
            // the current one.
            var index = -1
            for (action in actionList) {
                ++index
                if (timeoutTracker.isTracked(action)) {
                    when (actionSource) {
                        1 -> {
                            if (action.isLeftStick()) {
                                // Example: pressed at 1000 ms and closed at 1400 ms gives 400 for
                                // normalizeLongDuration (default bounds 5 to 4095).
                                action.duration = normalizeLongDuration(System.currentTimeMillis() - action.timestamp)
                                // At index 0, findLastMatching gets -1, an empty range, and
                                // returns null. The first-entry check then sets 0, so
                                // actionList[-1] is never read; a non-null result implies index is
                                // at least 1.
                                if (isTurn) {
                                    //转向：设置摇杆抬起时间为动作和上一个动作的时间差，即切换到那个方向到切换到另一个方向的抬起时间
                                    val turnAction = findLastMatching(actionList, index - 1) { it.isLeftStick() }
                                    if (turnAction != null && turnAction.released) {
                                        //确定是旋转
                                        action.macro_event_timestamp = normalizeShortDuration(action.timestamp - actionList[index - 1].timestamp)
                                    } else if (turnAction != null) {
                                        //如果之前有同向的 直接抬起
                                        action.macro_event_timestamp = 0
                                    } else {

                                        if (actionList.indexOf(action) == 0 ) {
                                            //转向动作为首个动作，直接直接抬起，因为没办法判断有按下
                                            action.macro_event_timestamp = 0
                                        } else {
                                            action.macro_event_timestamp = normalizeShortDuration(action.timestamp - actionList[index - 1].timestamp)
                                        }

                                    }
                                } else {
                                    // The release path runs only for code 1. A single-entry list
                                    // gets 0; otherwise the gap depends on the earlier left-stick
                                    // entry: if it is first and untracked, or its gap is neither 0
                                    // nor 5, the gap from the preceding entry is used; a 0 gap
                                    // gives 5, and a 5 gap gives the preceding-entry gap.
                                    if (actionCode == 1) {
                                        if (actionList.size == 1) {
                                            //第一个动作直接抬起
                                            action.macro_event_timestamp = 0
                                            action.released = true
                                        } else {
                                            val upAction = findLastMatching(actionList, index - 1) { it.isLeftStick() }
                                            if (upAction != null) {
                                                if (actionList.indexOf(upAction) == 0 && !timeoutTracker.isTracked(upAction)) {
                                                    // 如果动作在列表第一个并且不在追踪中，直接抬起
                                                    action.macro_event_timestamp = normalizeShortDuration(action.timestamp - actionList[index - 1].timestamp)
                                                    action.released = true
                                                } else {
                                                    if (upAction.macro_event_timestamp == 5L) {
                                                        action.macro_event_timestamp = normalizeShortDuration(action.timestamp - actionList[index - 1].timestamp)
                                                        action.released = true
                                                    } else if (upAction.macro_event_timestamp == 0L) {
                                                        action.macro_event_timestamp = 5
                                                        action.released = true
                                                    } else {
                                                        action.macro_event_timestamp = normalizeShortDuration(action.timestamp - actionList[index - 1].timestamp)
                                                        action.released = true
                                                    }
                                                }
                                            } else {
                                                // With no earlier left-stick entry and index 0,
                                                // getOrNull(-1) falls back to the entry itself, so
                                                // the difference passed on is 0.
                                                action.macro_event_timestamp = normalizeShortDuration(action.timestamp - (actionList.getOrNull(index - 1) ?: action).timestamp)
                                                action.released = true
                                            }
                                        }
                                    }
                                }


                                // Runs for every tracked left entry found, after either branch, so
                                // several tracked entries on one stick each update the pointer and
                                // fire the callbacks.
                                lastLeftStickAction = action
                                LogA.recordEvent("宏录制 up leftMacroLastAction = ${action}")
                                listener?.onActionUpdated()
                                recordTimer.start()
                                timeoutTracker.stopTracking(action)
                                // 直接检查当前actionList大小
                                if (!releasingPending && actionList.size == maxRecordEventCount) { // 当遍历时需要考虑实际的宏容量
                                    listener?.onBufferFull()
                                }
                            }

                        }

                        2 -> {
                            if (action.isRightStick()) {

                                action.duration = normalizeLongDuration(System.currentTimeMillis() - action.timestamp)
                                if (isTurn) {
                                    //转向：设置摇杆抬起时间为动作和上一个动作的时间差，即切换到那个方向到切换到另一个方向的抬起时间
                                    val turnAction = findLastMatching(actionList, index - 1) { it.isRightStick() }
                                    if (turnAction != null && turnAction.released) {
                                        //确定是旋转
                                        action.macro_event_timestamp = normalizeShortDuration(action.timestamp - actionList[index - 1].timestamp)
                                    } else if (turnAction != null) {
                                        //如果之前有同向的 直接抬起
                                        action.macro_event_timestamp = 0
                                    } else {
                                        if (actionList.indexOf(action) == 0) {
                                            //转向动作为首个动作，直接直接抬起，因为没办法判断有按下
                                            action.macro_event_timestamp = 0
                                        } else {
                                            action.macro_event_timestamp = normalizeShortDuration(action.timestamp - actionList[index - 1].timestamp)
                                        }

                                    }
                                } else {
                                    // Same cases as the left stick with code 2, except released is
                                    // set once below for every case that reaches it.
                                    if (actionCode == 2) {
                                        if (actionList.size == 1) {
                                            //第一个动作直接抬起
                                            action.macro_event_timestamp = 0
                                            action.released = true
                                        } else {
                                            val upAction = findLastMatching(actionList, index - 1) { it.isRightStick() }
                                            if (upAction != null) {
                                                if (actionList.indexOf(upAction) == 0 && !timeoutTracker.isTracked(upAction)) {
                                                    // 如果动作在列表第一个并且不在追踪中，直接抬起
                                                    action.macro_event_timestamp = normalizeShortDuration(action.timestamp - actionList[index - 1].timestamp)
                                                } else {
                                                    if (upAction.macro_event_timestamp == 5L) {
                                                        action.macro_event_timestamp = normalizeShortDuration(action.timestamp - actionList[index - 1].timestamp)
                                                    } else if (upAction.macro_event_timestamp == 0L) {
                                                        action.macro_event_timestamp = 5
                                                    } else {
                                                        action.macro_event_timestamp = normalizeShortDuration(action.timestamp - actionList[index - 1].timestamp)
                                                    }

                                                }
                                            } else {
                                                action.macro_event_timestamp = normalizeShortDuration(action.timestamp - (actionList.getOrNull(index - 1) ?: action).timestamp)
                                            }
                                        }
                                        action.released = true
                                    }
                                }
                                lastRightStickAction = action
                                listener?.onActionUpdated()
                                timeoutTracker.stopTracking(action)
                                // 直接检查当前actionList大小
                                if (!releasingPending && actionList.size == maxRecordEventCount) { // 当遍历时需要考虑实际的宏容量
                                    listener?.onBufferFull()
                                }
                            }

                        }
                    }
                }

            }

        } else {
            // Normally closes one entry, since recordAction does not add a second tracked entry
            // with the same code.
            actionList.forEach {
                if (it.code == actionCode && timeoutTracker.isTracked(it)) {
                    it.duration = normalizeLongDuration(System.currentTimeMillis() - it.timestamp)
                    listener?.onActionUpdated()
                    timeoutTracker.stopTracking(it)
                    // 直接检查当前actionList大小
                    if (!releasingPending && actionList.size == maxRecordEventCount) { // 当遍历时需要考虑实际的宏容量
                        listener?.onBufferFull()
                    }
                }
            }
        }

        // Logs the list's toString text encoded as a JSON string.
        LogA.recordEvent("macrolist = ${GsonUtils.toJson(actionList.toString())}")
    }

    /**
     * Suspends further recording, then releases the expired entry found by identity; onTimeout
     * fires only if that entry is still in actionList.
     */
    private fun onActionTimeout(action: MacroRecordEntity) {
        LogA.recordEvent("键位超时 超时的键是 key = ${action.code}")
        suspended = true
        val timeoutAction = actionList.find { it === action }
        if (timeoutAction != null) {
            releaseAction(timeoutAction)
            listener?.onTimeout()
        }
    }

    private fun onRecordTimeout() {
        LogA.recordEvent("键位超时 10000 秒内没有任何输入内容")
        listener?.onTimeout()
    }

    /**
     * Each entry is matched by identity, and only those still in actionList are released.
     */
    private fun releaseStaleActions(timeoutActions: List<MacroRecordEntity>) {
        LogA.recordEvent("键位超时 优先释放还在跟踪的非超时对象")
        timeoutActions.forEach { action ->
            val tracked = actionList.find { it === action }
            if (tracked != null) {
                releaseAction(tracked)
            }
        }
    }

    /**
     * Stick entries are closed by source code with isTurn false, which closes every tracked entry
     * of that stick, not just this one; buttons are closed by code.
     */
    fun releaseAction(action: MacroRecordEntity) {
        if (action.isLeftStick() || action.isRightStick()) {
            if (action.isLeftStick()) finishAction(1, true, 1)
            if (action.isRightStick()) finishAction(2, true, 2)
        } else {
            finishAction(action.code, false, 1)
        }
    }

    /**
     * One listener at a time, replaced by setMacroChangeListener; every call site uses ?. so
     * having none is allowed.
     */
    private var listener: onMacroChangeListener? = null

    /**
     * onActionAdded follows each append, onActionUpdated each close, onBufferFull a close at exact
     * capacity, and onTimeout a tracker or recordTimer expiry.
     */
    interface onMacroChangeListener {
        fun onActionAdded()
        fun onActionUpdated()
        fun onBufferFull()
        fun onTimeout()
    }

    fun setMacroChangeListener(listener: onMacroChangeListener) {
        this.listener = listener
    }

    /**
     * 重置超时追踪器
     */
    fun reset() {
        timeoutTracker.reset()
    }

    /**
     * Scans from startIndex down to 0 and returns the first match. A negative startIndex gives an
     * empty range and null. Example: for [L, B, L, B], startIndex 2 and isLeftStick return the
     * entry at 2.
     */
    fun findLastMatching(list: List<MacroRecordEntity>, startIndex: Int, predicate: (MacroRecordEntity) -> Boolean): MacroRecordEntity? =
        (startIndex downTo 0).firstNotNullOfOrNull { index -> list[index].takeIf(predicate) }
    /**
     * 在保存前释放当前被追踪的动作，确保宏记录完整。
     */
    fun flushPendingActions() {
        // Works from a snapshot and rechecks isTracked for each entry, because releasing one stick
        // entry closes every tracked entry of that stick, so later snapshot items may already be
        // closed.
        val trackedActions = timeoutTracker.getActiveMacros()
        if (trackedActions.isEmpty()) return
        LogA.recordEvent("宏录制 保存前释放未完成动作 count = ${trackedActions.size}")
        // finally resets the flag even if a release throws, so onBufferFull is not silenced
        // afterwards.
        releasingPending = true
        try {
            trackedActions.forEach { action ->
                if (timeoutTracker.isTracked(action)) {
                    releaseAction(action)
                }
            }
        } finally {
            releasingPending = false
        }
        // Clears the tracker and cancels recordTimer only after every held entry has been given
        // its duration and gap.
        timeoutTracker.reset()
        recordTimer.cancel()
    }

    /**
     * Clamps to the config bounds, or 0 to 3000 when no key config is present; only in-range
     * values go to adjustToMacroTimeUnit. Example: 3500 becomes 3000.
     */
    fun normalizeShortDuration(duration: Long): Long {
        val config = GcmProtocol.devConfig
        val keyConfig = config?.keyCfg
        val min = keyConfig?.macroDurationTimeMin ?: 0L
        val max = keyConfig?.macroDurationTimeMax ?: 3000L
        return when {
            duration < min -> min
            duration > max -> max
            else -> GcmBtnMacroUtil.adjustToMacroTimeUnit(duration)
        }
    }

    /**
     * Uses the same config bounds as normalizeShortDuration; only the defaults without a key
     * config differ (5 to 4095). Example: 2 becomes 5 and 5000 becomes 4095.
     */
    fun normalizeLongDuration(duration: Long): Long {
        val config = GcmProtocol.devConfig
        val keyConfig = config?.keyCfg
        val min = keyConfig?.macroDurationTimeMin ?: 5L
        val max = keyConfig?.macroDurationTimeMax ?: 4095L
        return when {
            duration < min -> min
            duration > max -> max
            else -> GcmBtnMacroUtil.adjustToMacroTimeUnit(duration)
        }
    }

    /**
     * Negating y makes a negative y count as up; the angle is shifted into 0 to 360 and split into
     * 45° sectors. The when checks ranges in order, so exactly 22.5° is "Right". Example: (0.5,
     * 0.5) gives -45°, then 315°, which is "Down-Right"; NaN input gives "Unknown".
     */
    fun getStickDirection(x: Float, y: Float): String {

        if (x == 0f && y == 0f) return "Center"
        var angleRad = atan2(-y.toDouble(), x.toDouble())
        val angleDeg = Math.toDegrees(angleRad).let { if (it < 0) it + 360 else it }
        return when (angleDeg) {
            in 337.5..360.0, in 0.0..22.5 -> "Right"
            in 22.5..67.5 -> "Up-Right"
            in 67.5..112.5 -> "Up"
            in 112.5..157.5 -> "Up-Left"
            in 157.5..202.5 -> "Left"
            in 202.5..247.5 -> "Down-Left"
            in 247.5..292.5 -> "Down"
            in 292.5..337.5 -> "Down-Right"
            else -> "Unknown"
        }
    }

    companion object

}
