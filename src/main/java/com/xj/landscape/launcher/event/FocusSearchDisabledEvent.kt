/*
 * Wraps one boolean, disabled, which is set at construction and never changes afterwards.
 */
package com.xj.landscape.launcher.event

class FocusSearchDisabledEvent(val disabled: Boolean)
