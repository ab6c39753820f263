// Stand-in for XPopup (com.lxj.xpopup): a popup placed beside its anchor view (atView), to the
// left or right as popupPosition says, centred on it vertically and moved by offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class BubbleHorizontalAttachPopupView extends BasePopupView {

    public BubbleHorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void placeContent(View content) {
        View anchor = popupInfo.atView;
        if (anchor == null) return;
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationOnScreen(at);
        getLocationOnScreen(self);
        int left = at[0] - self[0];
        int top = at[1] - self[1];
        float x = popupInfo.popupPosition == PopupPosition.Left ? left - content.getWidth() : left + anchor.getWidth();
        float y = top + (anchor.getHeight() - content.getHeight()) / 2f + popupInfo.offsetY;
        content.setTranslationX(Math.max(0, Math.min(x, getWidth() - content.getWidth())));
        content.setTranslationY(Math.max(0, Math.min(y, getHeight() - content.getHeight())));
    }
}
