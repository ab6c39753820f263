package com.xj.landscape.launcher.screen.capture

import androidx.lifecycle.viewModelScope
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.data.model.ScreenCaptureEntity

/**
 * View model of the capture screens: the user's captures, again after each change, for as long as
 * the view model lives.
 */
class ScreenCaptureViewModel : BaseViewModel() {

    fun observeCaptures(result: (MutableList<ScreenCaptureEntity>) -> Unit) =
        ScreenCaptureDataManager.observeAllCaptures(viewModelScope, result)
}
