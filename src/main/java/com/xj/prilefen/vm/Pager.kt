package com.xj.prilefen.vm

/**
 * Page counter shared by list view models: pages count from 1, and hasNextPage() is true while
 * the current request is the first page (its result replaces the list, later pages append).
 */
interface Pager {
    val page: Int
    fun resetPage()
    fun nextPage()
    fun hasNextPage(): Boolean
}

class PagerImpl : Pager {
    override var page: Int = 1
        private set

    override fun resetPage() {
        page = 1
    }

    override fun nextPage() {
        page++
    }

    override fun hasNextPage(): Boolean = page == 1
}
