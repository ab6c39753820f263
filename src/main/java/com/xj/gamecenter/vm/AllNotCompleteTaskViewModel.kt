/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.xj.gamecenter.vm

import com.xj.base.base.viewmodel.BaseViewModel

class AllNotCompleteTaskViewModel : BaseViewModel() {
}
