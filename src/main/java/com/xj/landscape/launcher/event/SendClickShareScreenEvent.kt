/*
 * Wraps a single read-only boolean, shareScreen, set once when the object is constructed.
 */
package com.xj.landscape.launcher.event

class SendClickShareScreenEvent(val shareScreen: Boolean)
