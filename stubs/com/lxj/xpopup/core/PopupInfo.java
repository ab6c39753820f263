// Stand-in for XPopup (com.lxj.xpopup): the settings XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isViewMode = false;
    public boolean isRequestFocus = true;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public boolean isLightStatusBar = false;
    public boolean isLightNavigationBar = false;
    public int navigationBarColor = 0;
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean autoOpenSoftInput = false;
    public View atView;
    public PopupPosition popupPosition;
    public int offsetY;
    public int popupWidth, popupHeight, maxWidth, maxHeight;
    public XPopupCallback xPopupCallback;
}
