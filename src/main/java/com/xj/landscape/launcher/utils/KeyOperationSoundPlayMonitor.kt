/*
 * Listens to global key events and plays interface sounds when a button is released. The A and B
 * buttons get their own sounds. Each D-pad direction plays a move sound if focus can still go that
 * way, or a boundary sound if it cannot. register() hands the one listener object to
 * GlobalKeyEventDispatch, and none of these sounds play before that call. Each D-pad branch reads
 * the focused view from GlobalFocusMonitor, then decides by the list it belongs to or, failing
 * that, by a focus search; findNearestFocusable is the left and right fallback.
 */
package com.xj.landscape.launcher.utils

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.xj.base.base.GlobalKeyEventDispatch
import com.xj.common.CommonApp
import com.xj.common.utils.GHSoundPlayHelper
import com.xj.common.utils.GlobalFocusMonitor
import com.xj.common.view.SelectRecyclerView
import com.xj.landscape.launcher.ui.HomeDpadHorizontalRecyclerView
import com.xj.landscape.launcher.ui.HomeRecyclerView

/**
 * 全局监听功能按键的点击播放相关音效
 */
object KeyOperationSoundPlayMonitor {

    /**
     * Kept as a single instance so register() always adds the same object. Sounds fire only on
     * ACTION_UP, so a press plays once on release and not on the down event or its repeats.
     */
    private val globalKeyEventListener = object :
        GlobalKeyEventDispatch.OnGlobalKeyEventListener {
        override fun onKeyEvent(event: KeyEvent) {
            if (event.action == KeyEvent.ACTION_UP) {
                when (event.keyCode) {
                    // B 键
                    KeyEvent.KEYCODE_BUTTON_B -> {
                        // The exclusion is a substring match on the current activity name, so any
                        // activity whose name contains GamePadTestActivity stays silent for A and
                        // B.
                        if (!CommonApp.getCurrentActivityName().contains("GamePadTestActivity")) {
                            GHSoundPlayHelper.playButtonBSound()
                        }
                    }
                    // A 键
                    KeyEvent.KEYCODE_BUTTON_A -> {
                        if (!CommonApp.getCurrentActivityName().contains("GamePadTestActivity")) {
                            GHSoundPlayHelper.playButtonASound()
                        }
                    }
                }
            }

            // A second, independent pass over the same release event. A and B never match here.
            // Each D-pad branch returns right after a move sound, so the boundary sound at the end
            // of the branch is skipped.
            if (event.action == KeyEvent.ACTION_UP) {
                when (event.keyCode) {
                    // 上 键, 焦点还能向上移动时播放移动音效, 否则播放边界音效
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // A null focused view means no sound at all, not the boundary sound.
                        val focusView = GlobalFocusMonitor.getFocusedView()
                        if (focusView != null) {
                            // A focused HomeRecyclerView answers for itself; any other view is
                            // checked through its direct parent or its own type, in the order of
                            // the chain below.
                            when (focusView) {
                                is HomeRecyclerView -> {
                                    if (!focusView.isFirstItem()) {
                                        GHSoundPlayHelper.playFocusMoveSound()
                                        return
                                    }
                                }

                                else -> {
                                    // Only the direct parent counts, so a view nested deeper falls
                                    // to the later checks. This test comes before the
                                    // HomeDpadHorizontalRecyclerView one, so a horizontal list
                                    // sitting directly in a HomeRecyclerView is judged by the
                                    // outer list. If the outer list is on its first item, the
                                    // chain ends and the boundary sound plays without any focus
                                    // search.
                                    if (focusView.parent is HomeRecyclerView) {
                                        if (!(focusView.parent as HomeRecyclerView).isFirstItem()) {
                                            GHSoundPlayHelper.playFocusMoveSound()
                                            return
                                        }
                                    } else if (focusView is HomeDpadHorizontalRecyclerView) {
                                        // For a horizontal list, up movement is decided by the
                                        // framework focus search rather than by item position; a
                                        // null result or the view itself counts as the edge.
                                        val nextView = focusView.focusSearch(View.FOCUS_UP)
                                        if (nextView != null && nextView != focusView) {
                                            GHSoundPlayHelper.playFocusMoveSound()
                                            return
                                        }
                                    } else if (focusView is SelectRecyclerView) {
                                        if (!focusView.isFirstItem) {
                                            GHSoundPlayHelper.playFocusMoveSound()
                                            return
                                        }
                                    } else if (focusView.parent is SelectRecyclerView) {
                                        if (!(focusView.parent as SelectRecyclerView).isFirstItem) {
                                            GHSoundPlayHelper.playFocusMoveSound()
                                            return
                                        }
                                    } else {
                                        // Fallback for other views: Android's focus search in the
                                        // pressed direction, where null or the same view means
                                        // focus cannot move, so the boundary sound plays.
                                        val nextView = focusView.focusSearch(View.FOCUS_UP)
                                        if (nextView != null && nextView != focusView) {
                                            GHSoundPlayHelper.playFocusMoveSound()
                                            return
                                        }
                                    }
                                }
                            }
                            // Reached when no branch returned, including when a list check found
                            // focus already on its first item.
                            GHSoundPlayHelper.playFocusBoundarySound()
                        }
                    }

                    // 下 键, 焦点还能向下移动时播放移动音效, 否则播放边界音效
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // Mirrors the up branch with isLastItem and FOCUS_DOWN, keeping the same
                        // check order and direct-parent rule.
                        val focusView = GlobalFocusMonitor.getFocusedView()
                        if (focusView != null) {
                            when (focusView) {
                                is HomeRecyclerView -> {
                                    if (!focusView.isLastItem()) {
                                        GHSoundPlayHelper.playFocusMoveSound()
                                        return
                                    }
                                }

                                else -> {
                                    if (focusView.parent is HomeRecyclerView) {
                                        if (!(focusView.parent as HomeRecyclerView).isLastItem()) {
                                            GHSoundPlayHelper.playFocusMoveSound()
                                            return
                                        }
                                    } else if (focusView is HomeDpadHorizontalRecyclerView) {
                                        val nextView = focusView.focusSearch(View.FOCUS_DOWN)
                                        if (nextView != null && nextView != focusView) {
                                            GHSoundPlayHelper.playFocusMoveSound()
                                            return
                                        }
                                    } else if (focusView is SelectRecyclerView) {
                                        if (!focusView.isLastItem) {
                                            GHSoundPlayHelper.playFocusMoveSound()
                                            return
                                        }
                                    } else if (focusView.parent is SelectRecyclerView) {
                                        if (!(focusView.parent as SelectRecyclerView).isLastItem) {
                                            GHSoundPlayHelper.playFocusMoveSound()
                                            return
                                        }
                                    } else {
                                        val nextView = focusView.focusSearch(View.FOCUS_DOWN)
                                        if (nextView != null && nextView != focusView) {
                                            GHSoundPlayHelper.playFocusMoveSound()
                                            return
                                        }
                                    }
                                }
                            }
                            GHSoundPlayHelper.playFocusBoundarySound()
                        }
                    }

                    // 左 键, 焦点还能向左移动时播放移动音效, 否则播放边界音效
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        val focusView = GlobalFocusMonitor.getFocusedView()
                        if (focusView != null) {
                            // Inside a HomeDpadHorizontalRecyclerView, item position decides. Any
                            // other view searches only among its own siblings, not through the
                            // framework focus search used for up and down.
                            if (focusView is HomeDpadHorizontalRecyclerView) {
                                if (!focusView.isFirstItem()) {
                                    GHSoundPlayHelper.playFocusMoveSound()
                                    return
                                }
                            } else {
                                // A view whose parent is not a ViewGroup gets null here and so
                                // plays the boundary sound.
                                val nextView = findNearestFocusable(focusView, View.FOCUS_LEFT)
                                if (nextView != null && nextView != focusView) {
                                    GHSoundPlayHelper.playFocusMoveSound()
                                    return
                                }
                            }
                            GHSoundPlayHelper.playFocusBoundarySound()
                        }
                    }

                    // 右 键, 焦点还能向右移动时播放移动音效, 否则播放边界音效
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        val focusView = GlobalFocusMonitor.getFocusedView()
                        if (focusView != null) {
                            if (focusView is HomeDpadHorizontalRecyclerView) {
                                if (!focusView.isLastItem()) {
                                    GHSoundPlayHelper.playFocusMoveSound()
                                    return
                                }
                            } else {
                                // Same sibling search toward the right; a horizontal list already
                                // on its last item plays the boundary sound below.
                                val nextView = findNearestFocusable(focusView, View.FOCUS_RIGHT)
                                if (nextView != null && nextView != focusView) {
                                    GHSoundPlayHelper.playFocusMoveSound()
                                    return
                                }
                            }
                            GHSoundPlayHelper.playFocusBoundarySound()
                        }
                    }
                }
            }
        }
    }

    // 在同一父布局内查找指定方向上最近的可聚焦控件
    private fun findNearestFocusable(view: View, direction: Int): View? {
        // Only direct siblings are candidates, so a view without a ViewGroup parent has none.
        val parent = view.parent as? ViewGroup ?: return null
        val currentRect = Rect()
        // Positions are compared in screen coordinates taken from the visible rectangles.
        view.getGlobalVisibleRect(currentRect)
        var nearest: View? = null
        var minDistance = Int.MAX_VALUE
        
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child == view || !child.isFocusable || !child.isEnabled) continue
            val childRect = Rect()
            child.getGlobalVisibleRect(childRect)
            
            // Distance counts only along the move axis. Moving left from left=300, siblings with
            // right=250 and right=280 give 50 and 20, so the one at 280 wins even if it sits far
            // higher or lower. Touching edges give 0, and on a tie the lower child index wins
            // because the test is strict.
            when (direction) {
                View.FOCUS_LEFT -> {
                    // 查找左侧的控件
                    if (childRect.right <= currentRect.left) {
                        val distance = currentRect.left - childRect.right
                        if (distance < minDistance) {
                            minDistance = distance
                            nearest = child
                        }
                    }
                }
                View.FOCUS_RIGHT -> {
                    // 查找右侧的控件
                    if (childRect.left >= currentRect.right) {
                        val distance = childRect.left - currentRect.right
                        if (distance < minDistance) {
                            minDistance = distance
                            nearest = child
                        }
                    }
                }
                View.FOCUS_UP -> {
                    // 查找上方的控件
                    if (childRect.bottom <= currentRect.top) {
                        val distance = currentRect.top - childRect.bottom
                        if (distance < minDistance) {
                            minDistance = distance
                            nearest = child
                        }
                    }
                }
                View.FOCUS_DOWN -> {
                    // 查找下方的控件
                    if (childRect.top >= currentRect.bottom) {
                        val distance = childRect.top - currentRect.bottom
                        if (distance < minDistance) {
                            minDistance = distance
                            nearest = child
                        }
                    }
                }
                else -> return null
            }
        }
        // Null when no eligible sibling lies fully on the requested side.
        return nearest
    }

    /**
     * Must run before any of these sounds can play; each call passes the same listener to
     * addGlobalKeyEventListener.
     */
    fun register() {
        GlobalKeyEventDispatch.addGlobalKeyEventListener(globalKeyEventListener)
    }
}
