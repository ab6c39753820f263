/*
 * Inflates the game-detail more-info layout into this FrameLayout. In each of the three
 * constructors it also registers a click listener through setClickListenerWithDelay, which passes
 * the clicked view to the companion's handleClick.
 */
package com.xj.landscape.launcher.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.landscape.launcher.databinding.LlauncherViewGameDetailMoreInfoBinding

/**
 * 游戏详情中的更多Info
 */
class GameDetailMoreInfoView : FrameLayout {

    /**
     * Property initialisers run before any secondary constructor body, so the layout is inflated
     * before the click listener is set.
     */
    private val binding = LlauncherViewGameDetailMoreInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    constructor(context: Context) : super(context) {
        setClickListenerWithDelay {
            handleClick(it)
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setClickListenerWithDelay {
            handleClick(it)
        }
    }


    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        setClickListenerWithDelay {
            handleClick(it)
        }
    }

    companion object {

        private fun handleClick(it: android.view.View) {

        }
    }
}
