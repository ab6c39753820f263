/*
 * Holds a game-circle repository built around this view model and offers a read-only view of
 * untyped live data.
 */
package com.xj.prilefen.vm

import androidx.lifecycle.LiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.prilefen.data.repository.GameCircleRepository

class GameCircleVM : BaseViewModel() {

    /**
     * The repository is handed this view model.
     */
    val circleRepository = GameCircleRepository(this)

    private val circleLiveData = UnPeekLiveData<Any>()

    fun getCircleLiveData(): LiveData<Any> = circleLiveData
}
