package com.xj.base.base.viewmodel

import androidx.lifecycle.ViewModel

/** The view model every screen of the app binds; screens with no state of their own use it as is. */
open class BaseViewModel : ViewModel()
