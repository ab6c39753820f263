// Stand-in for BannerViewPager's indicator (com.zhpan.indicator): a row of dots, one per page;
// the dot of the current page is drawn in the checked colour and follows the paging.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize, currentPosition;
    private float offset;
    private float normalWidth, checkedWidth, sliderHeight, sliderGap;
    private int normalColor = 0x80FFFFFF, checkedColor = 0xFFFFFFFF;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = sliderHeight = sliderGap = 8 * dp;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSliderGap(float gap) {
        sliderGap = gap;
    }

    public void setSliderHeight(float height) {
        sliderHeight = height;
    }

    public void setSliderWidth(float width) {
        setSliderWidth(width, width);
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void notifyDataChanged() {
        if (currentPosition >= pageSize) currentPosition = 0;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = pageSize > 0 ? position % pageSize : 0;
        offset = 0;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = pageSize > 0 ? position % pageSize : 0;
        offset = positionOffset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize <= 0 ? 0 : (int) ((pageSize - 1) * (normalWidth + sliderGap) + checkedWidth);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) sliderHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft();
        float top = getPaddingTop();
        float radius = sliderHeight / 2;
        int next = pageSize > 0 ? (currentPosition + 1) % pageSize : 0;
        for (int i = 0; i < pageSize; i++) {
            float w = i == currentPosition ? checkedWidth : normalWidth;
            rect.set(x, top, x + w, top + sliderHeight);
            paint.setColor(normalColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
            float share = i == currentPosition ? 1 - offset : i == next ? offset : 0;
            if (share > 0) {
                paint.setColor(checkedColor);
                paint.setAlpha((int) (255 * share * android.graphics.Color.alpha(checkedColor) / 255f));
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
            x += w + sliderGap;
        }
    }
}
