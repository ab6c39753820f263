/*
 * Reads every stored emulator record from the local database on the IO dispatcher and posts the
 * list to emulatorLiveData; observers get a value only after getEmulatorList is called.
 */
package com.xj.gamecenter.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.EmulatorInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameLibraryViewModel : BaseViewModel() {
    var emulatorLiveData = MutableLiveData<List<EmulatorInfo>>()

    fun getEmulatorList() {
        viewModelScope.launch(Dispatchers.IO) {
            emulatorLiveData.postValue(GameSirUxDB.getInstance().emulatorDao().getAll())
        }
    }
}
