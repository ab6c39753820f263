/*
 * Declares a class with no fields, so an instance carries nothing but its type.
 */
package com.xj.landscape.launcher.event

class SendVideoRedDot
