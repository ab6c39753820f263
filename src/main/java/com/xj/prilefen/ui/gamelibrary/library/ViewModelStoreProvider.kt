/*
 * Yields the store that keeps ViewModels for the chosen owner.
 */
package com.xj.prilefen.ui.gamelibrary.library

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

// ===== by viewModels 拆解 =====
// 经 owner 委托取得 ViewModelStore。

private class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * The delegate is read on each call, so the owner is resolved at first use rather than at
     * construction.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
