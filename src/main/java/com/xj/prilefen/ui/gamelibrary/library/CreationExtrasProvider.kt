/*
 * Supplies the CreationExtras used to build a ViewModel, trying three sources in a fixed order.
 */
package com.xj.prilefen.ui.gamelibrary.library

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

private class CreationExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    /**
     * An explicit producer wins. Otherwise the owner's default extras are used if it has a default
     * factory, and CreationExtras.Empty is used if not. The lazy owner is resolved only when no
     * producer is given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
