/*
 * Declares a view model with no members of its own beyond BaseViewModel.
 */
package com.xj.devicesetting.macro

import com.xj.base.base.viewmodel.BaseViewModel

class MacroRecordViewModel : BaseViewModel() {

}
