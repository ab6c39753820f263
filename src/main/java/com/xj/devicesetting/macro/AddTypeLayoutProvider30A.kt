/*
 * Returns the layout value given at construction, whatever receiver and index are passed.
 */
package com.xj.devicesetting.macro

class AddTypeLayoutProvider30A(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(
        receiver: Any,
        index: Int
    ): Int {
        return layout
    }
}
