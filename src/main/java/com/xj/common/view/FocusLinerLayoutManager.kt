/*
 * Acts as a vertical LinearLayoutManager that hands RecyclerView focus callbacks to focusHelper.
 * These are adding focusables, failed and intercepted focus searches, child focus requests, the
 * focused state, and attach and detach. When the helper finds no view after a failed search, the
 * base class's own search decides the result.
 */
package com.xj.common.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

/**
 * LinearLayoutManager's one-argument constructor gives a vertical, non-reversed layout. The
 * protected constructor means only subclasses can create it.
 */
class FocusLinerLayoutManager protected constructor() : LinearLayoutManager(null) {

    /**
     * Must be assigned before the RecyclerView calls any override below, since each one reads it
     * and reading an unset lateinit throws.
     */
    internal lateinit var focusHelper: FocusLayoutManager


    override fun onAddFocusables(
        recyclerView: RecyclerView,
        focusables: ArrayList<View>,
        direction: Int,
        focusableMode: Int
    ): Boolean {
        return focusHelper.onAddFocusables(recyclerView, focusables, direction, focusableMode)
    }

    override fun onFocusSearchFailed(
        focused: View,
        direction: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): View? {
        return focusHelper.findFocusSearchFailed(focused, direction, recycler, state)
            ?: return super.onFocusSearchFailed(focused, direction, recycler, state)
    }

    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
        return focusHelper.interceptFocusSearch(focused, direction)
    }

    override fun onRequestChildFocus(
        parent: RecyclerView,
        state: RecyclerView.State,
        child: View,
        rectangle: View?
    ): Boolean {
        // The helper is told about the request first, and the base class result is what gets
        // returned.
        focusHelper.handleRequestChildFocus(parent, state, child, rectangle)
        return super.onRequestChildFocus(parent, state, child, rectangle)
    }

    override fun isFocused(): Boolean {
        return focusHelper.isFocused()
    }

    override fun hasFocus(): Boolean {
        return focusHelper.hasFocus()
    }

    override fun getFocusedChild(): View? {
        return super.getFocusedChild()
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // The helper is attached only after the base class has recorded the RecyclerView, and
        // detached only after the base class detach has run.
        focusHelper.attachRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        focusHelper.detachRecyclerView(view, recycler)
    }
}
