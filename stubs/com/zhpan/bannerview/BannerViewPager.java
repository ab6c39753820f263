// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 banner with looping, auto
// play (paused while touched, while the lifecycle is paused and while detached), page margin,
// revealed side pages, page styles and transformers, page clicks and a dot indicator.
package com.zhpan.bannerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /** Page styles: one page, pages side by side, side pages scaled down. */
    public static final int PAGE_STYLE_NORMAL = 0, PAGE_STYLE_MULTI_PAGE = 2, PAGE_STYLE_MULTI_PAGE_SCALE = 8;

    private final ViewPager2 viewPager;
    private final IndicatorView indicator;
    private BaseBannerAdapter<T> adapter;
    private boolean autoPlay = true, canLoop = true, disallowParentIntercept;
    private int interval = 3000, scrollDuration, pageMargin, revealLeft, revealRight, pageStyle;
    private float pageScale = 1f;
    private ViewPager2.PageTransformer transformer;
    private OnPageClickListener pageClickListener;
    private boolean clickOtherPages = true;
    private boolean looping;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getListSize() > 1 && autoPlay) {
                nextPage();
                postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicator, lp);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(realPosition(position));
            }
        });
    }

    private int realPosition(int position) {
        return adapter == null ? position : adapter.getRealPosition(position);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopLoop();
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int left, int right) {
        revealLeft = left;
        revealRight = right;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        this.pageStyle = pageStyle;
        this.pageScale = pageScale;
        return this;
    }

    public BannerViewPager<T> setPageTransformer(ViewPager2.PageTransformer transformer) {
        this.transformer = transformer;
        applyTransformers();
        return this;
    }

    public BannerViewPager<T> setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
        return this;
    }

    public BannerViewPager<T> disallowParentInterceptDownEvent(boolean disallow) {
        disallowParentIntercept = disallow;
        return this;
    }

    /** allowOtherPages: clicks on pages other than the current one are reported too. */
    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener, boolean allowOtherPages) {
        pageClickListener = listener;
        clickOtherPages = allowOtherPages;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        return setOnPageClickListener(listener, true);
    }

    /** The callback gets positions in the data list, not in the looping pages. */
    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                callback.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                callback.onPageSelected(realPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callback.onPageScrollStateChanged(state);
            }
        });
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicator.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        indicator.setSliderWidth(width);
        indicator.setSliderHeight(width);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        indicator.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    public void create() {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        adapter.canLoop = canLoop;
        adapter.banner = this;
        adapter.pageClickListener = pageClickListener;
        adapter.clickOtherPages = clickOtherPages;
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        if (revealLeft > 0 || revealRight > 0) {
            boolean horizontal = viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
            int extra = pageMargin;
            recyclerView.setPadding(horizontal ? revealLeft + extra : 0, horizontal ? 0 : revealLeft + extra,
                    horizontal ? revealRight + extra : 0, horizontal ? 0 : revealRight + extra);
            recyclerView.setClipToPadding(false);
        }
        applyTransformers();
        viewPager.setAdapter(adapter);
        resetPosition();
    }

    public void create(List<T> data) {
        if (adapter != null) adapter.setData(data);
        create();
    }

    public void refreshData(List<T> data) {
        if (adapter == null) return;
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        resetPosition();
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    private void resetPosition() {
        int size = adapter.getListSize();
        indicator.setPageSize(size);
        indicator.notifyDataChanged();
        int start = canLoop && size > 1 ? size * (BaseBannerAdapter.MAX_VALUE / 2) : 0;
        viewPager.setCurrentItem(start, false);
        indicator.onPageSelected(0);
        startLoop();
    }

    private void applyTransformers() {
        CompositePageTransformer composite = new CompositePageTransformer();
        if (pageMargin > 0) composite.addTransformer(new MarginPageTransformer(pageMargin));
        if (pageStyle == PAGE_STYLE_MULTI_PAGE_SCALE && pageScale != 1f) {
            composite.addTransformer((page, position) -> {
                float scale = 1 - (1 - pageScale) * Math.min(1f, Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
            });
        }
        if (transformer != null) composite.addTransformer(transformer);
        viewPager.setPageTransformer(composite);
    }

    public int getCurrentItem() {
        return realPosition(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int current = viewPager.getCurrentItem();
        viewPager.setCurrentItem(current - realPosition(current) + item, smoothScroll);
    }

    public void nextPage() {
        scrollPages(1);
    }

    public void previousPage() {
        scrollPages(-1);
    }

    private ValueAnimator scrollAnimator;

    /** Moves by delta pages, over scrollDuration ms when one was set. */
    private void scrollPages(int delta) {
        if (scrollAnimator != null) scrollAnimator.cancel(); // a move under way ends (and its fake drag) where it is
        int target = viewPager.getCurrentItem() + delta;
        if (adapter == null || target < 0 || target >= adapter.getItemCount()) return;
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        boolean horizontal = viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
        int page = horizontal ? recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()
                : recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
        if (scrollDuration <= 0 || page <= 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(target, true);
            return;
        }
        ValueAnimator animator = scrollAnimator = ValueAnimator.ofInt(0, page * delta);
        animator.setDuration(scrollDuration);
        int[] last = {0};
        animator.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            if (viewPager.isFakeDragging()) viewPager.fakeDragBy(-(value - last[0]));
            last[0] = value;
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (viewPager.isFakeDragging()) viewPager.endFakeDrag();
            }
        });
        animator.start();
    }

    public void startLoop() {
        stopLoop();
        if (autoPlay && adapter != null && adapter.getListSize() > 1) {
            looping = true;
            postDelayed(loopTask, interval);
        }
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(loopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (disallowParentIntercept && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                stopLoop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startLoop();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null && !looping) startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopLoop();
    }
}
