/*
 * Connects a game-library item layout, whose root is a ShadowLayout, to typed references for its
 * twelve views that carry ids, and has no variables or expressions to evaluate. The static table
 * gives each view id a slot in the bindings array that mapBindings fills from the inflated tree.
 * The constructor hands those slots to the superclass in its parameter order and then marks the
 * binding dirty. Dirty state is one long guarded by this object's monitor: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.xj.gamecenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.R;

public class GcAdapterItemHomeGameLibraryChildItemGameInfoBindingImpl extends GcAdapterItemHomeGameLibraryChildItemGameInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root and is not in this table; slots 1 to 12 hold the views with ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_game_lib_double_column_list_root, 1);
        sViewsWithIds.put(R.id.iv_game_lib_double_column_list_icon, 2);
        sViewsWithIds.put(R.id.lly_game_lib_double_column_list_recommend, 3);
        sViewsWithIds.put(R.id.tv_game_lib_double_column_list_recommend, 4);
        sViewsWithIds.put(R.id.iv_game_lib_double_column_list_hot, 5);
        sViewsWithIds.put(R.id.tv_game_lib_double_column_list_hot, 6);
        sViewsWithIds.put(R.id.group_game_lib_double_column_list_hot, 7);
        sViewsWithIds.put(R.id.iv_game_lib_double_column_list_comment, 8);
        sViewsWithIds.put(R.id.tv_game_lib_double_column_list_comment, 9);
        sViewsWithIds.put(R.id.group_game_lib_double_column_list_comment, 10);
        sViewsWithIds.put(R.id.tv_game_lib_double_column_list_title, 11);
        sViewsWithIds.put(R.id.game_tag_game_lib_double_column_list, 12);
    }
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;

    public GcAdapterItemHomeGameLibraryChildItemGameInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: one root slot plus the twelve id slots above, so adding an id to
        // the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GcAdapterItemHomeGameLibraryChildItemGameInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 12
        // (the GameTagLayout) comes second, right after the ConstraintLayout from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.xj.common.view.GameTagLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.xj.base.view.RoundedImageView) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // The root's own tag is cleared after mapping, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first rebind, so executeBindings runs once after construction even though all
        // it does is clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, this single bit is the only dirty state the layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the superclass constructor but before this class's constructor
     * body, which replaces the value through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
