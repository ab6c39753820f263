package com.xj.landscape.launcher.ui.device.fragment

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Every callback here is a no-op, so attaching this callback changes nothing about how the popup
 * behaves.
 */
class DeleteDeviceDialogCallback : XPopupCallback{
    override fun onCreated(view: BasePopupView?) {
    }

    override fun onClickOutside(view: BasePopupView?) {
    }

    override fun onKeyBoardStateChanged(view: BasePopupView?, index: Int) {
    }

    override fun beforeDismiss(view: BasePopupView?) {
    }

    /**
     * Returns false so this callback never consumes the back press.
     */
    override fun onBackPressed(view: BasePopupView?): Boolean {
        return false
    }

    override fun onShow(view: BasePopupView?) {
    }

    override fun onDrag(view: BasePopupView?, index: Int, offset: Float, leftOrRight: Boolean) {
    }

    override fun beforeShow(view: BasePopupView?) {
    }

    override fun onDismiss(view: BasePopupView?) {
    }

}
