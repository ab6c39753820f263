/*
 * Gives a view a rounded rectangle outline with a fixed corner radius, so that clipToOutline
 * rounds its corners.
 */
package com.xj.gamecenter.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class TextureVideoViewOutlineProvider(val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width - view.paddingLeft, view.height - view.paddingTop, radius)
    }
}
