/*
 * Holds a class-name tag and one observable slot of any type, with no logic.
 */
package com.xj.landscape.launcher.vm

import androidx.lifecycle.MutableLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.gamecenter.vm.GameCenterGameDetailsViewModel

class FeedbackVM : BaseViewModel() {
    val tag: String = FeedbackVM::class.java.simpleName

    /**
     * Since this is a var, replacing it leaves earlier observers watching the old instance.
     */
    var pending = MutableLiveData<Any>()

}
