/*
 * Declares an empty class; an instance holds no state at all, only its type.
 */
package com.xj.landscape.launcher.event

class SendClickAllRoomEvent
