package com.xj.prilefen.vm

/** The page number of a paged list request; pages count from 1. */
interface Pager {
    val page: Int

    fun resetPage()

    fun nextPage()
}

class PagerImpl : Pager {
    override var page: Int = FIRST_PAGE
        private set

    override fun resetPage() {
        page = FIRST_PAGE
    }

    override fun nextPage() {
        page++
    }

    private companion object {
        const val FIRST_PAGE = 1
    }
}
