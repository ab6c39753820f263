package com.xj.landscape.launcher.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.utils.AvatarBgUtils
import android.graphics.drawable.GradientDrawable

/**
 * 用户头像：头像文字（表情或字符）在圆形底色上
 */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var focusListener: ((Boolean) -> Unit)? = null

    init {
        gravity = Gravity.CENTER
        isFocusable = true
    }

    /** Shows the signed-in user's avatar. */
    fun load() {
        text = UserManager.avatar
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor(AvatarBgUtils.getDefaultAvatarBg()))
        }
    }

    /** Calls back with the new state each time the view gains or loses focus. */
    fun onFocusChanged(listener: (Boolean) -> Unit) {
        focusListener = listener
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        focusListener?.invoke(focused)
    }
}
