package com.xj.mapping.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/** Fades pages in and out instead of sliding them sideways. */
public class VerticalViewPagerTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setAlpha(position <= -1 || position >= 1 ? 0f : 1 - Math.abs(position));
        page.setTranslationX(page.getWidth() * -position);
    }
}
