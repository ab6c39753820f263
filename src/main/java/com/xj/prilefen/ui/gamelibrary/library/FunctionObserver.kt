/*
 * Adapts a one-argument function into a LiveData Observer whose identity follows the wrapped
 * function.
 */
package com.xj.prilefen.ui.gamelibrary.library

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把 LiveData 的观察函数包成 [Observer]。
 */
private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) = function(value)
    /**
     * Wrappers around equal functions compare equal, so they count as the same observer. hashCode
     * uses the same function to stay consistent.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
        getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
