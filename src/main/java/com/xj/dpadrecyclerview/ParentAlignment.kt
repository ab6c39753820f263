package com.xj.dpadrecyclerview

/**
 * Where the selected item is kept inside the list: a keyline at [offset] pixels plus [fraction] of
 * the list's size (when [isFractionEnabled]). [edge] says at which ends of the list the items stop
 * following the keyline and stay aligned to the edge instead.
 */
data class ParentAlignment @JvmOverloads constructor(
    val edge: Edge = Edge.MIN_MAX,
    val offset: Int = 0,
    val fraction: Float = 0.5f,
    val isFractionEnabled: Boolean = true,
    val preferKeylineOverEdge: Boolean = false
) {
    enum class Edge { NONE, MIN, MAX, MIN_MAX }
}
