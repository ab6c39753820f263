/*
 * Declares an empty class whose only member is a companion object.
 */
package com.zenverex.sdk.gcm.event

class MotionEvent {
    companion object
}
