package com.xj.devicesetting.gamepad

/**
 * 按键模型
 */
class ButtonModel(
    var id: Int = 0, // 按键码（默认0）
    var normalRes: Int = 0, // 普通状态图标（Drawable ID）
    var focusRes: Int = 0, // 激活状态图标（Drawable ID）
    var selectRes: Int = 0, // 选中状态图标（Drawable ID）
    val label: String = ""
) {
    /** Kind of mapping target (-1 macro entry, 0 plain key). */
    var type: Int = if (id == -1) -1 else 0

    /** The key code sent for this button; starts as its id. */
    var keyCode: Int = id

    /** The icon shown for the button when it is a mapping target. */
    var resId: Int = normalRes

    /** The icon a mapping shows for this button. */
    val iconResId: Int get() = normalRes

    /** The icon shown when a button maps to several keys (the macro entry's). */
    val secondaryIconResId: Int get() = selectRes

    /** The button's key code, i.e. its id. */
    fun buttonCode(): Int = id
}
