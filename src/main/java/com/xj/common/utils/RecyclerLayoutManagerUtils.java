/*
 * Builds RecyclerView layout managers from a few parameters. The grid and linear builders also
 * change the RecyclerView passed in: they set nested scrolling and add spacing or divider
 * decorations. None of the builders installs the manager, so the caller must pass the result to
 * setLayoutManager. Decorations are added on every call, so building twice for one RecyclerView
 * stacks the spacing.
 */
package com.xj.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.utils.DensityUtil;

public class RecyclerLayoutManagerUtils {


    /**
     * Both fields start as the same object. They are public and non-final, so reassigning one
     * leaves the other unchanged.
     */
    public static RecyclerLayoutManagerUtils INSTANCE = new RecyclerLayoutManagerUtils();
    public static RecyclerLayoutManagerUtils instance = INSTANCE;











    // 创建FlexboxLayoutManager
    public FlexboxLayoutManager createFlexLayoutManager(RecyclerView recyclerView,int flexDirection,int justifyContent,int peakLayout,int maxLine) {
        // FlexboxLayoutManager初始化
        final FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        // The four ints go straight to the Flexbox setters. The RecyclerView only supplies the
        // context.
        flexboxLayoutManager.setFlexDirection(flexDirection);
//        justifyContent 主轴对齐方式
        flexboxLayoutManager.setJustifyContent(justifyContent);
//        peakLayout 换行方式

        flexboxLayoutManager.setFlexWrap(peakLayout);
//        maxLine 最大显示几行,超出不显示
        flexboxLayoutManager.setMaxLine(maxLine);


        return flexboxLayoutManager;
    }
    public GridLayoutManager createGridLayoutManager(RecyclerView recyclerView, int spanCount,int divider, boolean includeEdge, boolean horizontal, boolean isNestedScrollingEnabled) {
        // reverseLayout is false, so items are laid out from the start edge.
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount,horizontal? RecyclerView.HORIZONTAL:RecyclerView.VERTICAL, false);
        recyclerView.setNestedScrollingEnabled(isNestedScrollingEnabled);
        // divider is in dp and converted to pixels. Zero or a negative value adds no spacing, and
        // includeEdge decides whether the outer edges also get spacing.
        if(divider>0){
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, DensityUtil.dip2px(recyclerView.getContext(), divider), includeEdge));
        }
        return layoutManager;
    }


    public LinearLayoutManager createLinearLayoutManager(RecyclerView recyclerView,boolean showDivider,int space, boolean horizontal, boolean isNestedScrollingEnabled) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), horizontal? RecyclerView.HORIZONTAL:RecyclerView.VERTICAL, false);
        recyclerView.setNestedScrollingEnabled(isNestedScrollingEnabled);
        if(showDivider){
            // The divider orientation follows the same horizontal flag as the layout manager.
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), horizontal? RecyclerView.HORIZONTAL:RecyclerView.VERTICAL));

        }
        if(space>0){
            // SpacingItemDecoration is a non-static inner class, so it can only be created through
            // an instance of RecyclerLayoutManagerUtils, as this method does.
            recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtil.dip2px(recyclerView.getContext(), space), horizontal));

        }
        return layoutManager;
    }

    /**
     * 可控制item间隔的Decoration
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Gap in pixels. The builder has already converted it from dp.
         */
        public int space;// item间隔
        public boolean horizontal;// 横向间隔

        public SpacingItemDecoration(int space, boolean horizontal) {
            this.space = space;
            this.horizontal = horizontal;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // getChildAdapterPosition gives the adapter position. Adapter item 0 gets no gap, and
            // every other item gets space before it: left when horizontal,
            // top otherwise.
            if (parent.getChildAdapterPosition(view) > 0) {// 第0项不需要设置
                if (horizontal) {
                    // Only the leading edge is set, so the last item gets no trailing gap. A view
                    // without an adapter position (-1) gets no gap either.
                    outRect.left = space;
                } else {
                    outRect.top = space;
                }
            }

        }

    }




}
