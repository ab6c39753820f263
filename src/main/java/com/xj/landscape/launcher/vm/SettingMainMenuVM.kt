package com.xj.landscape.launcher.vm

import androidx.lifecycle.MutableLiveData
import com.xj.base.base.viewmodel.BaseViewModel

/**
 * 设置主页：右侧设置页是否持有焦点（供左侧菜单与各设置页共享）
 */
class SettingMainMenuVM : BaseViewModel() {
    val focusState = MutableLiveData<Boolean>()

    fun updateFocus(hasFocus: Boolean) {
        focusState.value = hasFocus
    }
}
