/*
 * Holds a key code flag, code and action, all mutable and all defaulted, so it can be built with
 * no arguments.
 */
package com.xj.landscape.launcher.event

class CusKeyEvent(var keyCodeFlag: String = "", var keyCode: Int = -1, var keyAction: Int = -1)
