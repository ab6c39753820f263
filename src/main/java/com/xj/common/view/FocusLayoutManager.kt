/*
 * Holds the RecyclerView that FocusGridLayoutManager is attached to and answers its focus
 * callbacks. Between attachRecyclerView and detachRecyclerView, hasFocus and isFocused read that
 * view; outside that window they return false. The other callbacks only log when debug is on and
 * return false or null, which leaves the grid's default handling in place.
 */
package com.xj.common.view

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 为 FocusGridLayoutManager 处理焦点相关回调，记录所依附的 RecyclerView
 */
internal class FocusLayoutManager(context: Context, orientation: Int = RecyclerView.VERTICAL, spanCount: Int = 1) {
    private val tag = FocusLayoutManager::class.java.simpleName

    /**
     * Never set to true here, so the Log.d calls stay silent.
     */
    private var debug = false

    private var recyclerView: RecyclerView? = null

    open fun hasFocus(): Boolean {
        if (debug) {
            Log.d(tag, "hasFocus")
        }
        return recyclerView?.hasFocus() ?: false
    }

    public open fun isFocused(): Boolean {
        if (debug) {
            Log.d(tag, "isFocused")
        }
        return recyclerView?.isFocused ?: false
    }


    open fun onAddFocusables(
        recyclerView: RecyclerView,
        views: ArrayList<View>,
        direction: Int,
        focusableMode: Int
    ): Boolean {

        if (debug) {
            Log.d(tag, "onAddFocusables")
        }

        return false
    }

    open fun attachRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    open fun detachRecyclerView(view: RecyclerView, recycler: RecyclerView.Recycler) {
        // Clearing the reference makes later hasFocus and isFocused calls return false.
        recyclerView = null
    }

    open fun findFocusSearchFailed(focused: View, focusDirection: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): View? {
        if (debug) {
            Log.d(tag, "getFocusedChild")
        }
        return null
    }

    open fun interceptFocusSearch(focused: View, direction: Int): View? {
        return null

    }

    /**
     * The caller ignores this return value.
     */
    open fun handleRequestChildFocus(parent: RecyclerView, state: RecyclerView.State, child: View, focused: View?): Boolean {
        if (debug) {
            Log.d(tag, "onRequestChildFocus")
        }

        return false
    }

}
