package com.xj.landscape.launcher.ui.setting.tab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Uses the activity's store; throws if the fragment is unattached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
