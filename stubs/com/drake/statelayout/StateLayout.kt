// Stand-in for StateLayout of the StateLayout library (com.drake.statelayout): a frame that shows
// either its content or one of the StateConfig layouts (loading, empty, error); showing loading
// runs the onRefresh block.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private enum class Status { LOADING, EMPTY, ERROR, CONTENT }

    private val stateViews = HashMap<Status, View>()
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null

    /** The content: the child that is not a state view. */
    private val content: View?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !in stateViews.values }

    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        onRefresh = block
        return this
    }

    /** Shows the loading state; with [refresh] runs the onRefresh block. */
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    private fun show(status: Status, tag: Any?) {
        val target = if (status == Status.CONTENT) content else stateView(status)
        // A state without a layout leaves the current view showing.
        target ?: return
        for (i in 0 until childCount) getChildAt(i).visibility = if (getChildAt(i) === target) View.VISIBLE else View.GONE
        val callback = when (status) {
            Status.LOADING -> StateConfig.onLoading
            Status.EMPTY -> StateConfig.onEmpty
            Status.ERROR -> StateConfig.onError
            Status.CONTENT -> StateConfig.onContent
        }
        callback?.invoke(target, tag)
    }

    private fun stateView(status: Status): View? {
        stateViews[status]?.let { return it }
        val layout = when (status) {
            Status.LOADING -> StateConfig.loadingLayout
            Status.EMPTY -> StateConfig.emptyLayout
            else -> StateConfig.errorLayout
        }
        if (layout == View.NO_ID) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        if (status != Status.LOADING) {
            StateConfig.retryIds.forEach { id -> view.findViewById<View>(id)?.setOnClickListener { showLoading() } }
        }
        stateViews[status] = view
        addView(view)
        return view
    }
}
