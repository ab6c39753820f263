/*
 * Wraps one read-only boolean, mainPage, fixed when the object is constructed.
 */
package com.xj.landscape.launcher.event

class SendSwitchMainPage(val mainPage: Boolean)
