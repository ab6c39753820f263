/*
 * Wraps an untyped producer so that it yields a ViewModelStoreOwner.
 */
package com.xj.prilefen.ui.gamelibrary.library

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

private class ViewModelStoreOwnerProducer(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    /**
     * Any other result, including null, makes the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
