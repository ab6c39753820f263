package com.xj.mapping.interaction.virtualtouchutil.cloudconfig;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/** The cloud-layout panel shown over the editor; close takes it off screen. */
public class NetWhichStateFragment extends RelativeLayout {
    public NetWhichStateFragment(Context context) {
        super(context);
    }

    public void close() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
