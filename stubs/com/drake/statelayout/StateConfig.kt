// Stand-in for StateConfig of the StateLayout library (com.drake.statelayout): the global layouts
// of the empty, error and loading states, the ids in them that retry, and callbacks run when a
// state shows.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

object StateConfig {

    @LayoutRes
    var emptyLayout = View.NO_ID

    @LayoutRes
    var errorLayout = View.NO_ID

    @LayoutRes
    var loadingLayout = View.NO_ID

    internal var retryIds: IntArray = IntArray(0)
    internal var onContent: (View.(Any?) -> Unit)? = null
    internal var onEmpty: (View.(Any?) -> Unit)? = null
    internal var onError: (View.(Any?) -> Unit)? = null
    internal var onLoading: (View.(Any?) -> Unit)? = null

    /** Clicking one of these views of the empty or error state shows loading and refreshes. */
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }

    fun onContent(block: View.(tag: Any?) -> Unit) {
        onContent = block
    }

    fun onEmpty(block: View.(tag: Any?) -> Unit) {
        onEmpty = block
    }

    fun onError(block: View.(tag: Any?) -> Unit) {
        onError = block
    }

    fun onLoading(block: View.(tag: Any?) -> Unit) {
        onLoading = block
    }
}
