/*
 * Returns the fixed layout passed to its constructor for every item and position.
 */
package com.xj.prilefen.settings

class LayoutTypeLambda1 : (Any, Int) -> Int {
    private val layout: Int

constructor(layout: Int) {
    this.layout = layout
}


override fun invoke(
    item: Any,
    position: Int
): Int {
    return this.layout
}

}
