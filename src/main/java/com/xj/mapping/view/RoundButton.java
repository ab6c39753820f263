package com.xj.mapping.view;

import android.content.Context;
import android.util.AttributeSet;

/** A round text button of the editor's gesture and pointer screens. */
public class RoundButton extends androidx.appcompat.widget.AppCompatTextView {
    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
