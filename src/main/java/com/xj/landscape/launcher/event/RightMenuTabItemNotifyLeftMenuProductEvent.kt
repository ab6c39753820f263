/*
 * Wraps a single read-only boolean, showProduct, fixed when the object is created.
 */
package com.xj.landscape.launcher.event

class RightMenuTabItemNotifyLeftMenuProductEvent(val showProduct: Boolean)
