package com.xj.module_pcstream.event

/** The settings menu got (or asked for) the focus back from a page. */
class LeftRvMenuFocusEvent(val hasFocus: Boolean)
