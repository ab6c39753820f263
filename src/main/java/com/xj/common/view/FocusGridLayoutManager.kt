/*
 * A GridLayoutManager that sends its focus callbacks to a FocusLayoutManager. The helper is given
 * the RecyclerView on attach and drops it on detach, and it answers hasFocus and isFocused from
 * that view. With the helper's current return values, focus search, focusables and child-focus
 * handling all fall back to the grid's default behaviour.
 */
package com.xj.common.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FocusGridLayoutManager(context: Context, spanCount: Int, orientation: Int = VERTICAL, reverseLayout: Boolean = false) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    private val focusManager = FocusLayoutManager(context, orientation)

    override fun getFocusedChild(): View? {
        return super.getFocusedChild()
    }

    /**
     * Answers from the RecyclerView recorded in onAttachedToWindow, and returns false when none is
     * attached.
     */
    public override fun hasFocus(): Boolean {
        return focusManager.hasFocus()
    }

    public override fun isFocused(): Boolean {
        return focusManager.isFocused()
    }

    override fun onAddFocusables(
        recyclerView: RecyclerView,
        views: ArrayList<View>,
        direction: Int,
        focusableMode: Int
    ): Boolean {
        // The helper returns false, which tells RecyclerView to gather focusable children its
        // default way.
        return focusManager.onAddFocusables(recyclerView, views, direction, focusableMode)
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // super runs first, and the helper only records the view after the grid is attached.
        focusManager.attachRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        focusManager.detachRecyclerView(view, recycler)
    }

    override fun onFocusSearchFailed(focused: View, focusDirection: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): View? {
        // The helper returns null, so the grid's own search always supplies the result.
        return focusManager.findFocusSearchFailed(focused, focusDirection, recycler, state) ?: let {
            super.onFocusSearchFailed(focused, focusDirection, recycler, state)
        }
    }


    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
        // A null result lets the normal focus search run without interception.
        return focusManager.interceptFocusSearch(focused, direction)
    }

    override fun onRequestChildFocus(parent: RecyclerView, state: RecyclerView.State, child: View, focused: View?): Boolean {
        // The helper's result is ignored, and the decision always comes from super.
        focusManager.handleRequestChildFocus(parent, state, child, focused)
        return super.onRequestChildFocus(parent, state, child, focused)
    }



}
