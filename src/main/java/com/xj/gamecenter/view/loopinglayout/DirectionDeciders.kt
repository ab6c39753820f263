package com.xj.gamecenter.view.loopinglayout

/**
 * Returns the distance between the two positions without wrapping, and the distance
 * when going around the ends of the list.
 */
internal fun computeDistances(
    position: Int,
    anchorPosition: Int,
    itemCount: Int
): Pair<Int, Int> {
    // Example: position 1, anchor 8, itemCount 10 gives (7, 3), meaning 7 steps directly or 3 by
    // wrapping.
    return Pair(
        Math.abs(position - anchorPosition),
        itemCount + Math.min(position, anchorPosition) - Math.max(position, anchorPosition)
    )
}

internal fun decideDirection(position: Int, layoutManager: LoopingLayoutManager, itemCount: Int): Int {
    with(layoutManager) {
        return computeDirection(position, this, itemCount)
    }
}

internal fun computeDirection(position: Int, layoutManager: LoopingLayoutManager, itemCount: Int): Int {
    // The edges are settled first: first index gives -1, last index gives 1.
    if (layoutManager.firstIndex() == position) return -1
    if (layoutManager.lastIndex() == position) return 1

    val (positionToFirst, firstToPosition) = computeDistances(position, layoutManager.firstIndex(), itemCount)
    val isPositionBeforeFirst = position < layoutManager.firstIndex()
    val (positionToLast, lastToPosition) = computeDistances(position, layoutManager.lastIndex(), itemCount)
    val isPositionBeforeLast = position < layoutManager.lastIndex()

    val candidates = arrayOf(positionToFirst, firstToPosition, positionToLast, lastToPosition)

    // On ties, the when order below makes the non-wrapping distance and the first index win.
    var minDistance = candidates[0]
    for (i in 1..candidates.lastIndex) {
        candidates[i].let {
            if (minDistance > it) minDistance = it
        }
    }

    // True when the shortest way does not wrap around the ends of the list.
    val isBiasAdjacent = when (minDistance) {
        positionToFirst, positionToLast -> true
        firstToPosition, lastToPosition -> false
        else -> throw IllegalStateException()
    }

    // True when the position lies before the index the shortest distance was measured from.
    val isPositionBeforeAnchor = when (minDistance) {
        positionToFirst, firstToPosition -> isPositionBeforeFirst
        positionToLast, lastToPosition -> isPositionBeforeLast
        else -> throw IllegalStateException()
    }

    // -1 means toward lower indices and 1 toward higher, before conversion. Wrapping flips the
    // direction the anchor side would suggest.
    val direction = when {
        isPositionBeforeAnchor && isBiasAdjacent -> -1
        isPositionBeforeAnchor && !isBiasAdjacent || !isPositionBeforeAnchor && isBiasAdjacent -> 1
        !isPositionBeforeAnchor && !isBiasAdjacent -> -1
        else -> throw IllegalStateException()
    }

    return layoutManager.convertDirection(direction)
}
