/*
 * Holds a click listener stored by onClickListener and exposed to callers through the public
 * field.
 */
package com.xj.bussiness.devicemanagement.utils;

import android.view.View;

public class FloatBallViewUtils extends ArcMenuAbstract {
    public View.OnClickListener clickListener;

    public void onClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
