/*
 * Shows a full-size overlay with a 56 dp image centred in the parent and white 14 sp text placed
 * 24 dp above it. The view takes clicks so that touches do not pass through. startLoading calls
 * showLoading on the view and then starts a rotation on the image. stopLoading calls hideLoading
 * and cancels that rotation.
 */
package com.xj.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hjq.shape.view.ShapeImageView
import com.xj.base.ext.hideLoading
import com.xj.base.ext.showLoading
import com.xj.common.R
import com.xj.common.utils.VUiKit

/**
 * @description: 全局loading
 */
class CommonLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Both children get generated IDs because the text's ABOVE rule can only find the image by its
     * ID.
     */
    private val loadingImage: ShapeImageView = ShapeImageView(context).apply {
        id = generateViewId()// 动态生成唯一ID
    }
    private val loadingText: TextView = TextView(context).apply {
        id = generateViewId()// 动态生成唯一ID
    }

    init {
        // Set up the loading image
        loadingImage.setImageResource(R.drawable.comm_loading)
        // The image is a fixed square centred in the parent, so the text lines up above the exact
        // centre of the overlay.
        val imageParams = LayoutParams(VUiKit.dpToPx(56), VUiKit.dpToPx(56))
        imageParams.addRule(CENTER_IN_PARENT)
        addView(loadingImage, imageParams)

        // Set up the loading text
        loadingText.textSize = 14f
        loadingText.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        val textParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        textParams.addRule(ABOVE, loadingImage.id) // 使用 ID 来定位相对位置
        textParams.addRule(CENTER_HORIZONTAL)
        textParams.setMargins(0, 0, 0, VUiKit.dpToPx(24)) // 设置文本与图像之间的间距
        loadingText.layoutParams = textParams
        addView(loadingText)

        // Consume touch events so they don't reach the views below
        isClickable = true
    }

    fun setText(text:String){
        loadingText.text = text
    }

    /**
     * The resource is read through the view's context, and an ID that does not match a string
     * makes getString throw.
     */
    fun setText(strindId: Int) {
        loadingText.text = context.getString(strindId)
    }

    /**
     * If startLoading never ran, the image has no animation and the cancel is skipped.
     */
    fun stopLoading() {
        hideLoading(this)
        loadingImage.animation?.cancel()
    }

    /**
     * A new animation is loaded on each call, and startAnimation replaces any earlier one on the
     * image.
     */
    fun startLoading() {
        showLoading(this)

        // Animate the loading image
        val anim = AnimationUtils.loadAnimation(context, R.anim.comm_rotate_360)

        loadingImage.startAnimation(anim)
    }
}
