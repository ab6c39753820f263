/*
 * Supplies an XPopup callback in which every lifecycle, drag and keyboard hook is empty, so the
 * popup it is attached to behaves only as the library itself does.
 */
package com.xj.landscape.launcher.ui.gamedetail

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

internal class ShowMobilePlayModeSelectDialogCallback : XPopupCallback {
    override fun onCreated(popupView: BasePopupView?) {
    }

    override fun onClickOutside(popupView: BasePopupView?) {
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, i: Int) {
    }

    override fun beforeDismiss(popupView: BasePopupView?) {
    }

    /**
     * Returns false on each back press, whatever view is passed, null included.
     */
    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return false
    }

    override fun onShow(popupView: BasePopupView?) {
    }

    override fun onDrag(popupView: BasePopupView?, i: Int, f: Float, b: Boolean) {
    }

    override fun beforeShow(popupView: BasePopupView?) {
    }

    override fun onDismiss(popupView: BasePopupView?) {
    }
}
