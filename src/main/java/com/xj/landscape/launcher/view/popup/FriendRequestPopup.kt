/*
 * Shows a bubble popup, attached horizontally beside an anchor, offering up to four text entries
 * taken from menus in order. Choosing one calls playClickSound, passes that entry's string to
 * onMenuSelected and then dismisses the popup. onCreate binds the inflated layout and wires each
 * present entry; each entry's focus listener records its index in focusIndex. dispatchKeyEvent
 * reads focusIndex to play a boundary sound when D-pad up or down would leave the list.
 */
package com.xj.landscape.launcher.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView
import com.xj.common.utils.GHSoundPlayHelper
import com.xj.common.utils.LogA
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherPopupFriendRequestBinding

/**
 * menus may be any length, but only indices 0 to 3 get a view, so entries beyond the fourth are
 * never shown.
 */
@SuppressLint("ViewConstructor")
class FriendRequestPopup(
    context: Context,
    val menus: List<String>,
    private val onMenuSelected: (menu: String) -> Unit
) : BubbleHorizontalAttachPopupView(context) {

    private lateinit var binding: LlauncherPopupFriendRequestBinding
    /**
     * Index of the entry that last gained focus, 0 to 3; it starts at 0 to match tvTop, which
     * requests focus in onCreate whenever menus is non-empty.
     */
    private var focusIndex: Int = 0


    override fun onCreate() {
        super.onCreate()

        // dialog may be null, in which case the safe call skips the fullscreen and immersive setup
        // entirely.
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }

        // The !! throws if bind returns null for popupImplView, so the layout from getImplLayoutId
        // must be a data binding layout.
        binding = DataBindingUtil.bind(popupImplView)!!

        // tvTop is never made VISIBLE here, so its visibility comes from the layout, while the
        // other three entries are set VISIBLE only when their index exists in menus.
        if (menus.size >= 1) {
            binding.tvTop.text = menus[0]
            // Gives the first entry initial focus, so D-pad navigation starts at index 0, which
            // matches focusIndex's starting value.
            binding.tvTop.requestFocus()
            binding.tvTop.setThrottledClickListener {
                GHSoundPlayHelper.playClickSound()
                onMenuSelected.invoke(menus[0])
                // dismiss runs after the callback, so onMenuSelected is invoked while the popup is
                // still showing.
                this.dismiss()
            }
            binding.tvTop.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    GHSoundPlayHelper.playFocusSound()
                    focusIndex = 0
                }
            }
        }

        if (menus.size >= 2) {
            binding.tvMid.visibility = View.VISIBLE
            binding.tvMid.text = menus[1]
            binding.tvMid.setThrottledClickListener {
                GHSoundPlayHelper.playClickSound()
                onMenuSelected.invoke(menus[1])
                this.dismiss()
            }

            binding.tvMid.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    GHSoundPlayHelper.playFocusSound()
                    focusIndex = 1
                }
            }
        }

        if (menus.size >= 3) {
            binding.tvBottom.visibility = View.VISIBLE
            binding.tvBottom.text = menus[2]
            binding.tvBottom.setThrottledClickListener {
                GHSoundPlayHelper.playClickSound()
                onMenuSelected.invoke(menus[2])
                this.dismiss()
            }

            binding.tvBottom.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    GHSoundPlayHelper.playFocusSound()
                    focusIndex = 2
                }
            }
        }

        if (menus.size >= 4) {
            binding.tvFour.visibility = View.VISIBLE
            binding.tvFour.text = menus[3]
            binding.tvFour.setThrottledClickListener {
                GHSoundPlayHelper.playClickSound()
                onMenuSelected.invoke(menus[3])
                this.dismiss()
            }

            binding.tvFour.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    GHSoundPlayHelper.playFocusSound()
                    focusIndex = 3
                }
            }
        }
    }

    /**
     * Only plays sounds and never consumes the event: it always returns the result of super, so
     * normal focus movement still happens. Example: with three menus and focusIndex 2, DOWN plays
     * the boundary sound; with empty menus, menus.size - 1 is -1 and never matches.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        LogA.error(event.toString())
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (focusIndex == 0) {
                        GHSoundPlayHelper.playBoundarySound()
                    }
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (focusIndex == menus.size - 1) {
                        GHSoundPlayHelper.playBoundarySound()
                    }
                }

                KeyEvent.KEYCODE_DPAD_LEFT,
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // Every left or right press plays the boundary sound, whatever entry holds
                    // focus.
                    GHSoundPlayHelper.playBoundarySound()
                }
            }
        }

        return super.dispatchKeyEvent(event)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.llauncher_popup_friend_request
    }

    override fun dismiss() {
        super.dismiss()
    }

}
