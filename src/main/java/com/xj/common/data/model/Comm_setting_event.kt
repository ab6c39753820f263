/*
 * Integer codes for setting actions: hide or show the X, Y and B buttons, toggle menu focus, and
 * scroll to bottom.
 */
package com.xj.common.data.model

const val TYPE_HIDE_X_BTN = 0x01
const val TYPE_SHOW_X_BTN = 0x02
const val TYPE_DISABLED_MENU_FOCUS = 0x03
const val TYPE_OPEN_MENU_FOCUS = 0x04
const val TYPE_HIDE_Y_BTN = 0x05
const val TYPE_SHOW_Y_BTN = 0x06
const val TYPE_SCROLL_TO_BOTTOM = 0x07
const val TYPE_HIDE_B_BTN = 0x08
const val TYPE_SHOW_B_BTN = 0x09
