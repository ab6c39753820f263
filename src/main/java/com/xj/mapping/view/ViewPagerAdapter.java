package com.xj.mapping.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/** Pages of the editor menu; it sets itself on the pager. */
public class ViewPagerAdapter extends PagerAdapter {
    private final List<View> pages;

    public ViewPagerAdapter(ViewPager pager, List<View> pages) {
        this.pages = pages;
        pager.setAdapter(this);
    }

    @Override
    public int getCount() { return pages.size(); }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        if (page.getParent() == null) container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
