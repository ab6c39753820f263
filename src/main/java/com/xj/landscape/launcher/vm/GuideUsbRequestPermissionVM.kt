package com.xj.landscape.launcher.vm

import com.xj.base.base.viewmodel.BaseViewModel

/** Bound to the permission guide layout; the screen keeps its state itself. */
class GuideUsbRequestPermissionVM : BaseViewModel()
