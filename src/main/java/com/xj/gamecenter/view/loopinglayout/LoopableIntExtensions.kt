/*
 * Wraps indices into 0 until maxSize in either direction, e.g. 0.prevIndex(5) gives 4.
 */
package com.xj.gamecenter.view.loopinglayout

fun Int.wrapIndex(offset: Int, maxSize: Int): Int {
    return (this + offset) % maxSize + if ((this + offset) % maxSize < 0) maxSize else 0
}

fun Int.prevIndex(maxSize: Int): Int {
    return this.wrapIndex(-1, maxSize)
}

fun Int.nextIndex(maxSize: Int): Int {
    return this.wrapIndex(1, maxSize)
}
