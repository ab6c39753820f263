package com.xj.base.base.viewmodel

/** The view model of screens whose data come in through their bindings and adapters only. */
open class EntityViewModel : BaseViewModel()
