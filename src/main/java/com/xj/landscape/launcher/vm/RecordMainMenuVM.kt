package com.xj.landscape.launcher.vm

import com.xj.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 录像主页：左侧菜单是否持有焦点
 */
class RecordMainMenuVM : BaseViewModel() {
    val focusEvent = MutableStateFlow(false)
}
