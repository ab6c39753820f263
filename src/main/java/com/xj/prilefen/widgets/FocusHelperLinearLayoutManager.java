/*
 * LinearLayoutManager that, before each focus search, scrolls toward the neighbouring item in the
 * move direction when that item lies past the last visible position. The normal search then runs.
 * It also catches an IndexOutOfBoundsException raised during layout and logs it instead of letting
 * it escape.
 */
package com.xj.prilefen.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xj.common.utils.XjLog;

/**
 * <pre>
 *     @Description: 实现焦点移动的LinearLayoutManager，当聚焦的view为配置layout_width/layout_height为match_parent的off screen时，
 *                  能自动滚动到不可见的view的位置
 * </pre>
 */
public class FocusHelperLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "ScrollControlLayoutMana";

    public FocusHelperLinearLayoutManager(Context context) {
        super(context);
    }

    public FocusHelperLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public FocusHelperLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    
    @Nullable
    @Override
    public View onInterceptFocusSearch(@NonNull View focused, int direction) {
        // With no focused child there is no position to step from, so the default search runs
        // untouched.
        View focusedChild = getFocusedChild();
        if (focusedChild == null) {
            return super.onInterceptFocusSearch(focused, direction);
        }
        int itemCount = getItemCount();
        int focusedItemAdapterPosition = getPosition(focusedChild);
        int lastVisibleItemPos = findLastVisibleItemPosition();
        // fromPos is the adapter position one step away: left and up subtract one, right and down
        // add one, and any other direction leaves it on the focused item.
        int fromPos = focusedItemAdapterPosition;
        switch (direction) {
            case View.FOCUS_LEFT :
            case View.FOCUS_UP :
                fromPos -= 1;
                break;
            case View.FOCUS_RIGHT :
            case View.FOCUS_DOWN:
                fromPos += 1;
                break;
        }
        Log.i(TAG,"onInterceptFocusSearch , fromPos = " + fromPos + " , count = " + itemCount + " , lastVisibleItemPos = " + lastVisibleItemPos);
        // Example: with 10 items, focus on 5 and last visible 5, FOCUS_DOWN gives 6, which is in
        // range and past 5, so the list scrolls to 6. Targets of -1 or 10 cause no scroll.
        if (fromPos >= 0 && fromPos < itemCount) {
            if (fromPos > lastVisibleItemPos) {
                scrollToPosition(fromPos);
            }
        }
        // The returned view always comes from the superclass; the scroll is only a side effect.
        return super.onInterceptFocusSearch(focused, direction);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // A layout pass that throws IndexOutOfBoundsException is logged and ended instead of
            // crashing; other exceptions still propagate.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            XjLog.e(TAG,"onLayoutChildren",e);
        }
    }
}
