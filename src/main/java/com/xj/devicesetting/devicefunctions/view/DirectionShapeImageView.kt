/*
 * ShapeImageView that refuses the keyboard B key: a KEYCODE_B down event skips this view's own
 * handling and is reported unhandled, while every other event follows normal dispatch.
 */
package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.hjq.shape.view.ShapeImageView

class DirectionShapeImageView@JvmOverloads constructor( context: Context, attrs: AttributeSet?=null,defStyleAttr: Int=0): ShapeImageView(context, attrs,defStyleAttr) {
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_B && event.action == KeyEvent.ACTION_DOWN){
            return false
        }
        return super.dispatchKeyEvent(event)
    }

}
