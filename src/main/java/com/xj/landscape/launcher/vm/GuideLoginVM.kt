package com.xj.landscape.launcher.vm

import com.xj.base.base.viewmodel.BaseViewModel

/** Bound to the login guide layout; the screen keeps its state itself. */
class GuideLoginVM : BaseViewModel()
