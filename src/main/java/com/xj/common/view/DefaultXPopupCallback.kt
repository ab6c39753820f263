package com.xj.common.view

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/** Popup callback that ignores every event; back closes the popup as usual. */
open class DefaultXPopupCallback : XPopupCallback {
    override fun onCreated(popupView: BasePopupView) {}
    override fun beforeShow(popupView: BasePopupView) {}
    override fun onShow(popupView: BasePopupView) {}
    override fun onDismiss(popupView: BasePopupView) {}
    override fun beforeDismiss(popupView: BasePopupView) {}
    override fun onBackPressed(popupView: BasePopupView): Boolean = false
    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {}
    override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {}
    override fun onClickOutside(popupView: BasePopupView) {}
}
