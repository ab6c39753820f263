/*
 * Wraps one read-only user id string, fixed at construction and never changed.
 */
package com.xj.landscape.launcher.event

class SendCancelAdviseEvent(val uid: String)
