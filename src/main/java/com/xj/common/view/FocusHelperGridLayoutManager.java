/*
 * GridLayoutManager that, when focus moves, works out the position one row away from the focused
 * item and scrolls to it before the normal focus search runs. It also logs an
 * IndexOutOfBoundsException thrown during child layout and drops it instead of letting it
 * propagate.
 */
package com.xj.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xj.common.utils.XjLog;

import java.util.ArrayList;

public class FocusHelperGridLayoutManager extends GridLayoutManager {

    public FocusHelperGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onAddFocusables(RecyclerView recyclerView, ArrayList<View> views, int direction, int focusableMode) {
        return super.onAddFocusables(recyclerView, views, direction, focusableMode);
    }

    @Override
    public View onInterceptFocusSearch(View focused, int direction) {
        // 焦点移动时，若目标位置在可见范围之外，先滚动到该位置
        View focusedChild = getFocusedChild();
        if (focusedChild == null) {
            return super.onInterceptFocusSearch(focused, direction);
        }
        getItemCount();
        int focusedPosition = getPosition(focusedChild);
        int pos = focusedPosition;
        int lastVisibleItemPosition = findLastVisibleItemPosition();
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_UP:
                // Left is treated like up and right like down: each moves a whole row of
                // getSpanCount() positions.
                pos = focusedPosition - getSpanCount();
                break;
            case View.FOCUS_RIGHT:
            case View.FOCUS_DOWN:
                pos = focusedPosition + getSpanCount();

                break;
        }

        // Only a target past the last visible item is scrolled to: with 4 spans, focused 10 and
        // last visible 11, moving down gives 14, which is scrolled in first so the search can find
        // it; a target above the visible items is not scrolled to here.
        if (pos >= 0) {
            if (pos > lastVisibleItemPosition) {
                scrollToPosition(pos);
            }
        }

        return super.onInterceptFocusSearch(focused, direction);
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            XjLog.error("FocusHelperGridLayoutManager", "onLayoutChildren fail " + e);
        }
    }
}
