package com.xj.landscape.launcher.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LandscapeLauncherMainActivityObserverAdapter(val function: Function1<Any?, Unit>):
    Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Adapters wrapping equal functions are equal, so removing an observer with a fresh adapter
     * still matches.
     */
    override fun equals(other: Any?): Boolean {
        val thisFun = functionDelegate
        if (other is Observer<*> && other is FunctionAdapter) {
            val otherFun = other.functionDelegate
            return thisFun == otherFun
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
