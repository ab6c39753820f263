// Stand-in for XPopup (com.lxj.xpopup): the side of the anchor view an attached popup goes to.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
