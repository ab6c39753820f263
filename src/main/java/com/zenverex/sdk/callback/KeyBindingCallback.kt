/*
 * Reports a key binding state change or toggle as a flag plus key id, and a nullable binding when
 * it is loaded or saved.
 */
package com.zenverex.sdk.callback

import com.zenverex.sdk.device.config.base.KeyBinding

interface KeyBindingCallback {
    fun onKeyBindingStateChanged(enabled: Boolean, keyId: Int)
    fun onKeyBindingLoaded(binding: KeyBinding?)
    fun onKeyBindingSaved(binding: KeyBinding?)
    fun onKeyBindingToggled(enabled: Boolean, keyId: Int)
}
