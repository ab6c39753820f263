package com.xj.landscape.launcher.ui.device.fragment

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Every callback here is a no-op, so attaching this callback changes nothing about how the popup
 * behaves.
 */
class DeleteDeviceDialogCallback : XPopupCallback{
    override fun a(view: BasePopupView?) {
    }

    override fun b(view: BasePopupView?) {
    }

    override fun onKeyBoardStateChanged(view: BasePopupView?, index: Int) {
    }

    override fun d(view: BasePopupView?) {
    }

    /**
     * Returns false so this callback never consumes the back press.
     */
    override fun onBackPressed(view: BasePopupView?): Boolean {
        return false
    }

    override fun f(view: BasePopupView?) {
    }

    override fun onDrag(view: BasePopupView?, index: Int, offset: Float, leftOrRight: Boolean) {
    }

    override fun h(view: BasePopupView?) {
    }

    override fun i(view: BasePopupView?) {
    }

}
