package com.xj.dpadrecyclerview

/**
 * Implemented by view holders that want to hear when the list selects them.
 */
interface DpadViewHolder {
    fun onViewHolderSelected() {}

    fun onViewHolderSelectedAndAligned() {}

    fun onViewHolderDeselected() {}

    fun getAlignments(): List<SubPositionAlignment> = emptyList()
}
