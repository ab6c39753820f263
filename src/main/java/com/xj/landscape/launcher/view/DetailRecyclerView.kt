/*
 * Centres the row above or below the current one when a D-pad up or down key goes down while this
 * list holds focus. dispatchKeyEvent hands each key down to scrollVertically. scrollVertically
 * works out the current row from the attached view holders and smoothly scrolls the neighbouring
 * row's middle to the list's middle.
 */
package com.xj.landscape.launcher.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xj.common.utils.LogA
import com.xj.landscape.launcher.holder.BaseItemScrollViewHolder
import com.xj.landscape.launcher.holder.GameDetailHeadViewHolder

class DetailRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {


    /**
     * 滚动到当前焦点
     */
    private fun scrollVertically(event: KeyEvent): Boolean {
        val layoutManager = layoutManager as LinearLayoutManager
        // Starting guess: NO_POSITION (-1) when no row is fully visible, which the key branches
        // below replace with a visible position.
        var position = layoutManager.findFirstCompletelyVisibleItemPosition()

        // Only attached children are checked, and the last match wins: a focused scroll row gives
        // its selectedPosition, a selected head gives 0.
        for (i in 0 until childCount) {
            val holder = getChildViewHolder(getChildAt(i))
            if (holder is BaseItemScrollViewHolder && holder.focused) {
                position = holder.selectedPosition
            } else if (holder is GameDetailHeadViewHolder && holder.selected) {
                position = 0
            }
        }


        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (position == -1) {
                    position = layoutManager.findLastVisibleItemPosition()
                }
                // Row 0 has nothing above it. The row above must be attached, since
                // findViewHolderForAdapterPosition returns null otherwise and nothing scrolls.
                if (position != 0) {
                    val holder = findViewHolderForAdapterPosition(position - 1)
                    if (holder != null) {
                        val view = holder.itemView
                        if (view != null) {
                            // Puts the row's centre at the list's centre: top 300, bottom 500 and
                            // height 600 give 400 - 300 = 100 px, moving content up.
                            smoothScrollBy(0, (view.top + view.bottom) / 2 - height / 2)
                            return true
                        }
                    }
                }
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (position == -1) {
                    position = layoutManager.findFirstVisibleItemPosition()
                }
                if (position < adapter!!.itemCount) {
                    if (position == 0) {
                        // 从头部down
                        val holder = findViewHolderForAdapterPosition(position)
                        if (holder != null) {
                            LogA.d("手柄 ${event.keyCode} $position holder = $holder")
                            // A missing focus view falls back to an empty tag, which never
                            // matches, so the key is left to normal focus handling.
                            if (holder is GameDetailHeadViewHolder) {
                                val focusView = holder.itemView.findFocus()
                                LogA.d("手柄 ${event.keyCode} $position focusView = $focusView")
                                val tag = focusView?.tag ?: ""
                                if (tag != "NeedScrollToNest") {
                                    // 只有特定View才可以滚动
                                    return false
                                }
                            }
                        }

                        val nextHolder = findViewHolderForAdapterPosition(position + 1)
                        if (nextHolder != null) {
                            val view = nextHolder.itemView
                            smoothScrollBy(0, (view.top + view.bottom) / 2 - height / 2)
                            return true
                        }
                    } else {
                        val nextHolder = findViewHolderForAdapterPosition(position + 1)
                        if (nextHolder != null) {
                            val view = nextHolder.itemView
                            smoothScrollBy(0, (view.top + view.bottom) / 2 - height / 2)
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The scroll starts before super handles the key, and the event is passed to super
        // whatever scrollVertically returns.
        if (hasFocus()) {
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    scrollVertically(event)
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
