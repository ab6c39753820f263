// Stands in for the runtime's process callback: told each line a program writes.
package com.prilefen.core.utils

fun interface Callback {
    fun call(value: Any?)
}
