/*
 * A field-less class whose type alone is all an instance can carry.
 */
package com.xj.landscape.launcher.event

class LoginWechatEvent
