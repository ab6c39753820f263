package com.xj.landscape.launcher.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 记住每一行横向列表（按行的 key）滚动到的位置，行被回收再绑定时恢复
 */
class DpadHorizontalStateHolder {

    private val positions = HashMap<String, Int>()
    private val keys = HashMap<RecyclerView, String>()
    private val listeners = HashMap<RecyclerView, RecyclerView.OnScrollListener>()

    fun attach(recyclerView: RecyclerView, key: String, adapter: RecyclerView.Adapter<*>) {
        attach(recyclerView, key, positions[key] ?: 0)
    }

    /** Binds the row to key and scrolls it to the saved position, else to [position]. */
    fun attach(recyclerView: RecyclerView, key: String, position: Int) {
        detach(recyclerView)
        keys[recyclerView] = key
        recyclerView.scrollToPosition(positions[key] ?: position)
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) save(rv)
            }
        }
        listeners[recyclerView] = listener
        recyclerView.addOnScrollListener(listener)
    }

    fun register(recyclerView: RecyclerView, key: String, adapter: RecyclerView.Adapter<*>) {
        attach(recyclerView, key, adapter)
    }

    /** Saves the row's position and stops following it. */
    fun detach(recyclerView: RecyclerView) {
        save(recyclerView)
        listeners.remove(recyclerView)?.let { recyclerView.removeOnScrollListener(it) }
        keys.remove(recyclerView)
    }

    private fun save(recyclerView: RecyclerView) {
        val key = keys[recyclerView] ?: return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        if (first != RecyclerView.NO_POSITION) positions[key] = first
    }
}
