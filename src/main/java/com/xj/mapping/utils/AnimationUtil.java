package com.xj.mapping.utils;

import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/** A short side-to-side shake. */
public class AnimationUtil {
    public static Animation shakeAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, 12, 0, 0);
        animation.setInterpolator(new CycleInterpolator(4));
        animation.setDuration(500);
        return animation;
    }
}
