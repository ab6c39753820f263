/*
 * Reports an input type code as changed, as selected, or as updated together with a flag.
 */
package com.zenverex.sdk.callback

interface DevInputTypeCallback {
    fun onInputTypeChanged(inputType: Int)
    fun onInputTypeSelected(inputType: Int)
    fun onInputTypeUpdated(flag: Boolean, inputType: Int)
}
