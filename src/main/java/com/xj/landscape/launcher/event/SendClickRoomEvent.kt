/*
 * Contains no fields, so the class type is the only thing an instance carries.
 */
package com.xj.landscape.launcher.event

class SendClickRoomEvent
