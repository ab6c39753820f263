/*
 * Keeps one observable bitmap icon: setIcon writes it and getIcon returns the same LiveData, typed
 * read-only.
 */
package com.xj.landscape.launcher.vm

import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.xj.base.base.viewmodel.BaseViewModel

class DeviceManagerVM:BaseViewModel() {

    private val _icon = MutableLiveData<BitmapDrawable>()
    fun getIcon() = _icon as LiveData<BitmapDrawable>
    fun setIcon(icon:BitmapDrawable){
        // Assigning value rather than posting means callers must be on the main thread.
        this._icon.value = icon
    }
}
