package com.xj.prilefen.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Keeps the selected page of a tab strip and its pager in one place: a selection inside the range
 * that changes the page (or is forced) reaches every observer as (index, smoothScroll).
 */
class TabPageMgr {
    private var start = 0
    private var end = 0
    private var current = -1
    private val pageLiveData = MutableLiveData<Pair<Int, Boolean>>()
    private val owners = ArrayList<LifecycleOwner>()

    fun setPageRange(start: Int = 0, end: Int) {
        this.start = start
        this.end = end
    }

    fun selectPage(index: Int, smoothScroll: Boolean = true, force: Boolean = false) {
        if (index < start || index > end) {
            return
        }
        if (index == current && !force) {
            return
        }
        current = index
        pageLiveData.value = index to smoothScroll
    }

    fun observePageChange(owner: LifecycleOwner, observer: (index: Int, smoothScroll: Boolean) -> Unit) {
        owners.add(owner)
        pageLiveData.observe(owner) { observer(it.first, it.second) }
    }

    fun release() {
        owners.forEach { pageLiveData.removeObservers(it) }
        owners.clear()
    }
}
