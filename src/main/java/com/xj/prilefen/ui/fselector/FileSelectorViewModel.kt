package com.xj.prilefen.ui.fselector

import com.xj.base.base.viewmodel.BaseViewModel

/**
 * View model of PrileFenFileSelectorActivity; each drive page keeps its own folder state.
 */
class FileSelectorViewModel : BaseViewModel()
