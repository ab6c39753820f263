/*
 * Builds the table of gamepad buttons that the mapping screens offer, each with three icon
 * resources and a label, and hands it out as ordered lists. The constructor fills buttonMap once,
 * and isG9Device decides there, from the device set name at that moment, whether the sixteen
 * stick-direction entries join. getButtons gives every entry in insertion order, while
 * getSecondaryButtons and getTertiaryButtons pick fixed left and right sets by id. The lazy
 * buttons list wraps every model in a row once, and the left and right row lists reuse those same
 * row objects, so state put on a row shows in each list; subclasses supply the setting-item lists.
 */
package com.xj.devicesetting.gamepad

import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_2026Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_WujiManagement
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ButtonSettingItemEntity

/**
 * 手柄配置基类
 */
abstract class BaseGamePadConfig {
    /**
     * The key always equals the model's id. LinkedHashMap keeps insertion order, so the order of
     * the puts in init is the order getButtons returns. Putting an existing key again replaces the
     * model but keeps its first position.
     */
    val buttonMap = LinkedHashMap<Int, ButtonModel>()

    /**
     * Runs inside the base constructor, before any subclass property initializers. The device
     * check happens once per instance, so a config built before the device set name changes keeps
     * its old button set. Without G9 the map holds 22 entries; with G9 it holds 38.
     */
    init {
        // The face keys come first, so A at 436 heads getButtons. Ids 432–449 are not put in
        // numeric order, and 438 and 441 are never added, so buttonMap[438] is null.
        buttonMap[436] = ButtonModel(
            id = 436, // A键
            normalRes = R.drawable.button_mapping_a_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_a_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_a_select,
            label = "A键"
        )
        buttonMap[437] = ButtonModel(
            id = 437, // B键
            normalRes = R.drawable.button_mapping_b_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_b_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_b_select,
            label = "B键"
        )
        buttonMap[439] = ButtonModel(
            id = 439, // X键
            normalRes = R.drawable.button_mapping_x_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_x_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_x_select,
            label = "X键"
        )
        buttonMap[440] = ButtonModel(
            id = 440, // Y键
            normalRes = R.drawable.button_mapping_y_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_y_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_y_select,
            label = "Y键"
        )
        // The d-pad follows the face keys, put as up, down, left, right; getSecondaryButtons later
        // reads these same four in the order up, left, right, down.
        buttonMap[432] = ButtonModel(
            id = 432, // 上键
            normalRes = R.drawable.button_mapping_up_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_up_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_up_select,
            label = "十字键-上"
        )
        buttonMap[433] = ButtonModel(
            id = 433, // 下键
            normalRes = R.drawable.button_mapping_down_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_down_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_down_select,
            label = "十字键-下"
        )
        buttonMap[434] = ButtonModel(
            id = 434, // 左键
            normalRes = R.drawable.button_mapping_left_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_left_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_left_select,
            label = "十字键-左"
        )
        buttonMap[435] = ButtonModel(
            id = 435, // 右键
            normalRes = R.drawable.button_mapping_right_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_right_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_right_select,
            label = "十字键-右"
        )
        // L3 (448) and R3 (449) split across the side lists: getTertiaryButtons includes L3 and
        // getSecondaryButtons includes R3.
        buttonMap[448] = ButtonModel(
            id = 448, // L3
            normalRes = R.drawable.button_mapping_l3_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_l3_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_l3_select,
            label = "L3键" // 按键名称
        )
        buttonMap[449] = ButtonModel(
            id = 449, // R3
            normalRes = R.drawable.button_mapping_r3_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_r3_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_r3_select,
            label = "R3键" // 按键名称
        )
        // SELECT and START close the first block of twelve entries that every device gets;
        // anything inserted before this point lands ahead of the stick block in getButtons.
        buttonMap[444] = ButtonModel(
            id = 444, // SELECT键
            normalRes = R.drawable.button_mapping_select_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_select_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_select_select,
            label = "SELECT键"
        )
        buttonMap[445] = ButtonModel(
            id = 445, // START键
            normalRes = R.drawable.button_mapping_start_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_start_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_start_select,
            label = "START键"
        )
        // The sixteen stick-direction entries, eight per stick, exist only on G9 sets and sit
        // between START and LB in getButtons order. On other devices, lookups of 495–510 return
        // null.
        if (isG9Device()) {
            // The left stick is put as up, right, down, left, then the diagonals up-right,
            // down-right, down-left, up-left, so getButtons lists 497, 499, 501, 495, 498, 500,
            // 502, 496 and not in id order.
            buttonMap[497] = ButtonModel(
                id = 497, // 左上
                normalRes = R.drawable.button_mapping_l_joystick_up_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_l_joystick_up_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_l_joystick_up_select,
                label = "左摇杆-上"
            )
            buttonMap[499] = ButtonModel(
                id = 499, // 左右
                normalRes = R.drawable.button_mapping_l_joystick_right_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_l_joystick_right_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_l_joystick_right_select,
                label = "左摇杆-右"
            )
            buttonMap[501] = ButtonModel(
                id = 501, // 左下
                normalRes = R.drawable.button_mapping_l_joystick_down_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_l_joystick_down_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_l_joystick_down_select,
                label = "左摇杆-下"
            )
            buttonMap[495] = ButtonModel(
                id = 495, // 左左
                normalRes = R.drawable.button_mapping_l_joystick_left_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_l_joystick_left_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_l_joystick_left_select,
                label = "左摇杆-左"
            )
            buttonMap[498] = ButtonModel(
                id = 498, // 左上右
                normalRes = R.drawable.button_mapping_l_joystick_up_right_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_l_joystick_up_right_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_l_joystick_up_right_select,
                label = "左摇杆-右上"
            )
            buttonMap[500] = ButtonModel(
                id = 500, // 左下右
                normalRes = R.drawable.button_mapping_l_joystick_down_right_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_l_joystick_down_right_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_l_joystick_down_right_select,
                label = "左摇杆-右下"
            )
            buttonMap[502] = ButtonModel(
                id = 502, // 左下左
                normalRes = R.drawable.button_mapping_l_joystick_down_left_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_l_joystick_down_left_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_l_joystick_down_left_select,
                label = "左摇杆-左下"
            )
            buttonMap[496] = ButtonModel(
                id = 496, // 左上左
                normalRes = R.drawable.button_mapping_l_joystick_up_left_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_l_joystick_up_left_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_l_joystick_up_left_select,
                label = "左摇杆-左上"
            )

            // The right stick repeats the left stick's put order with every id shifted by eight:
            // up 497 becomes 505 and up-left 496 becomes 504.
            buttonMap[505] = ButtonModel(
                id = 505, // 右上
                normalRes = R.drawable.button_mapping_r_joystick_up_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_r_joystick_up_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_r_joystick_up_select,
                label = "右摇杆-上"
            )
            buttonMap[507] = ButtonModel(
                id = 507, // 右右
                normalRes = R.drawable.button_mapping_r_joystick_right_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_r_joystick_right_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_r_joystick_right_select,
                label = "右摇杆-右"
            )
            buttonMap[509] = ButtonModel(
                id = 509, // 右下
                normalRes = R.drawable.button_mapping_r_joystick_down_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_r_joystick_down_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_r_joystick_down_select,
                label = "右摇杆-下"
            )
            buttonMap[503] = ButtonModel(
                id = 503, //右左
                normalRes = R.drawable.button_mapping_r_joystick_left_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_r_joystick_left_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_r_joystick_left_select,
                label = "右摇杆-左"
            )
            buttonMap[506] = ButtonModel(
                id = 506, // 右上右
                normalRes = R.drawable.button_mapping_r_joystick_up_right_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_r_joystick_up_right_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_r_joystick_up_right_select,
                label = "右摇杆-右上"
            )
            buttonMap[508] = ButtonModel(
                id = 508, // 右下右
                normalRes = R.drawable.button_mapping_r_joystick_down_right_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_r_joystick_down_right_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_r_joystick_down_right_select,
                label = "右摇杆-右下"
            )
            buttonMap[510] = ButtonModel(
                id = 510, // 右下左
                normalRes = R.drawable.button_mapping_r_joystick_down_left_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_r_joystick_down_left_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_r_joystick_down_left_select,
                label = "右摇杆-左下"
            )
            buttonMap[504] = ButtonModel(
                id = 504, // 右上左
                normalRes = R.drawable.button_mapping_r_joystick_up_left_norm, // 普通状态图标
                focusRes = R.drawable.button_mapping_r_joystick_up_left_focus, // 激活状态图标
                selectRes = R.drawable.button_mapping_r_joystick_up_left_select,
                label = "右摇杆-左上"
            )
        }

        // LB to RT come after the optional stick block, so on a G9 set LB sits at index 28 of
        // getButtons, and on other devices at index 12.
        buttonMap[442] = ButtonModel(
            id = 442, // LB键
            normalRes = R.drawable.button_mapping_lb_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_lb_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_lb_select,
            label = "LB键"
        )
        buttonMap[443] = ButtonModel(
            id = 443, // RB键
            normalRes = R.drawable.button_mapping_rb_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_rb_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_rb_select,
            label = "RB键"
        )
        buttonMap[446] = ButtonModel(
            id = 446, // LT键
            normalRes = R.drawable.button_mapping_lt_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_lt_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_lt_select,
            label = "LT键"
        )
        buttonMap[447] = ButtonModel(
            id = 447, // RT键
            normalRes = R.drawable.button_mapping_rt_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_rt_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_rt_select,
            label = "RT键"
        )
        // The L4–R5 block skips 460: L4 is 459, R4 is 461, and L5 and R5 are 462 and 463. None of
        // these four appears in getSecondaryButtons or getTertiaryButtons.
        buttonMap[459] = ButtonModel(
            id = 459, // L4键
            normalRes = R.drawable.button_mapping_l4_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_l4_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_l4_select,
            label = "L4键"
        )
        buttonMap[461] = ButtonModel(
            id = 461, // R4键
            normalRes = R.drawable.button_mapping_r4_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_r4_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_r4_select,
            label = "R4键"
        )
        buttonMap[462] = ButtonModel(
            id = 462, // L5键
            normalRes = R.drawable.button_mapping_l5_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_l5_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_l5_select,
            label = "L5键"
        )
        buttonMap[463] = ButtonModel(
            id = 463, // R5键
            normalRes = R.drawable.button_mapping_r5_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_r5_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_r5_select,
            label = "R5键"
        )
        // 0 and -1 are not key codes like the rest. 0 is the empty "NULL" entry and -1 the macro
        // entry, and both are added last, so they always end getButtons.
        buttonMap[0] = ButtonModel(
            id = 0, // NULL键
            normalRes = R.drawable.button_mapping_null_norm, // 普通状态图标
            focusRes = R.drawable.button_mapping_null_focus, // 激活状态图标
            selectRes = R.drawable.button_mapping_null_select,
            label = "NULL键"
        )
        // All three icon ids are the same drawable, so the macro entry looks the same in every
        // state. ButtonModel sets type to -1 for id -1, which sets this entry apart from the plain
        // keys, whose type is 0.
        buttonMap[-1] = ButtonModel(
            id = -1, // 宏键
            normalRes = R.drawable.button_mapping_macro_select_en, // 普通状态图标
            focusRes = R.drawable.button_mapping_macro_select_en, // 激活状态图标
            selectRes = R.drawable.button_mapping_macro_select_en,
            label = "宏"
        )

    }

    /**
     * 获取所有按键
     */
    fun getButtons(): List<ButtonModel> {
        // Copies the values into a fresh ArrayList on each call, so adding to or removing from the
        // returned list leaves buttonMap alone. The ButtonModel objects inside are the same
        // instances, so edits to them are shared.
        val list = ArrayList<ButtonModel>()
        buttonMap.forEach {
            // Values are typed non-null, so every map entry is added.
            it.value?.let { buttonModel -> list.add(buttonModel) }
        }
        return list
    }

    /** The rows of the mapping screen: every button, then the left side, then the right side. */
    abstract fun createSettingItems(): MutableList<ButtonSettingItemEntity>

    abstract fun createSecondarySettingItems(): MutableList<ButtonSettingItemEntity>

    /**
     * 获取左侧按键（肩键 + 系统键 + R3 + 十字键）
     */
    fun getSecondaryButtons(): List<ButtonModel> {
        // Builds the left list in a fixed order unrelated to buttonMap's order: LB, LT, SELECT,
        // R3, up, left, right, down. A lookup that finds no entry is skipped, so if a subclass
        // removes one of these ids from buttonMap, the list gets shorter instead of holding a
        // null.
        val list = ArrayList<ButtonModel>()
        buttonMap[442]?.let { list.add(it) }
        buttonMap[446]?.let { list.add(it) }
        buttonMap[444]?.let { list.add(it) }
        buttonMap[449]?.let { list.add(it) }
        buttonMap[432]?.let { list.add(it) }
        buttonMap[434]?.let { list.add(it) }
        buttonMap[435]?.let { list.add(it) }
        buttonMap[433]?.let { list.add(it) }
        return list
    }

    abstract fun createTertiarySettingItems(): MutableList<ButtonSettingItemEntity>

    /** Every button as a mapping row, built once, so a row keeps the mapping set on it. */
    @get:JvmName("buttonRows")
    val buttons: List<ButtonSettingItemEntity> by lazy { getButtons().map { ButtonSettingItemEntity(it) } }

    /** The key-remap screen's rows: every button, and the rows of each side's buttons. */
    fun getAllButtons(): List<ButtonSettingItemEntity> = buttons

    /**
     * Looks up the existing row in the shared buttons list for each left-side model instead of
     * making a new one, so a mapping chosen here also shows in getAllButtons. The buttons
     * property's JVM getter is named buttonRows because getButtons() already has the same JVM
     * signature.
     */
    fun getLeftButtons(): List<ButtonSettingItemEntity> = getSecondaryButtons().map { rowOf(it) }

    /**
     * Shares rows the same way as getLeftButtons, over the right-side models.
     */
    fun getRightButtons(): List<ButtonSettingItemEntity> = getTertiaryButtons().map { rowOf(it) }

    /**
     * Matches by identity, not by id, against the rows the lazy buttons built on first access. If
     * buttonMap gains or replaces a model after that, no row holds the new instance, and first
     * throws NoSuchElementException.
     */
    private fun rowOf(model: ButtonModel): ButtonSettingItemEntity = buttons.first { it.buttonModel === model }

    /** The keys that can be picked as the gyroscope's hot key: every button. */
    fun getHotPressData(): MutableList<ButtonSettingItemEntity> =
        getButtons().mapTo(mutableListOf()) { ButtonSettingItemEntity(it) }

    /**
     * 获取右侧按键（肩键 + 系统键 + ABXY + L3）
     */
    fun getTertiaryButtons(): List<ButtonModel> {
        // The right-side order is RB, RT, START, Y, X, B, A, L3, which mirrors the left list's
        // shoulder, trigger and system positions; missing ids are skipped the same way.
        val list = ArrayList<ButtonModel>()
        buttonMap[443]?.let { list.add(it) }
        buttonMap[447]?.let { list.add(it) }
        buttonMap[445]?.let { list.add(it) }
        buttonMap[440]?.let { list.add(it) }
        buttonMap[439]?.let { list.add(it) }
        buttonMap[437]?.let { list.add(it) }
        buttonMap[436]?.let { list.add(it) }
        buttonMap[448]?.let { list.add(it) }
        return list
    }

    fun isG9Device(): Boolean {
        // Returns true only when the current set name equals, by exact case-sensitive string
        // comparison, the displayName of one of the three G9 management objects. It reads
        // DeviceManager on each call, but init relies on a single call.
        val setName = DeviceManager.getDeviceInfo().setName
        return setName == GameSirG9Management.displayName
                || setName == GameSirG9_2026Management.displayName
                || setName == GameSirG9_WujiManagement.displayName
    }

    companion object
}
