/*
 * Inflates its own layout and attaches it to itself. It then collects the seven avatar text views
 * into one list and logs each focus gain or loss under the "vvvv" tag.
 */
package com.xj.landscape.launcher.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.xj.landscape.launcher.databinding.LlauncherAvatarLayoutBinding

class AvatarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LlauncherAvatarLayoutBinding =
        LlauncherAvatarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The order is one through seven, so callers can index this list by slot.
     */
    val views: MutableList<View> = mutableListOf(
        binding.oneTv, binding.twoTv, binding.threeTv, binding.fourTv, binding.fiveTv, binding.sixTv, binding.sevenTv
    )

    init {
        for (view in views) {
            // The listener is set on all seven views; it only writes to the log, so focus handling
            // elsewhere is not affected.
            view.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus){
                    Log.i("vvvv","得到焦点-->" + v)
                }else {
                    Log.i("vvvv","失去焦点-->" + v)
                }
            }

        }
    }

}
