/*
 * Implements the game-library binding: three view ids map to slots 1 to 3, mapBindings fills a
 * 4-slot array with the root in slot 0, and the constructor casts the slots into the parent's
 * fields. setVariable routes the BR.viewModel id to setVm, which stores the view model in mVm.
 * mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * each under the object's lock.
 */
package com.xj.prilefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xj.common.view.DpadViewPager;
import com.xj.prilefen.BR;
import com.xj.prilefen.R;
import com.xj.prilefen.vm.GameCircleVM;

public class PrilefenActivityGameLibraryMainBindingImpl extends PrilefenActivityGameLibraryMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPagerMain, 2);
        // Slots do not follow field order: iv_circle_share is slot 3 but fills the first view
        // parameter of the parent constructor.
        sViewsWithIds.put(R.id.iv_circle_share, 3);
    }

    @NonNull
    private final ShapeConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public PrilefenActivityGameLibraryMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PrilefenActivityGameLibraryMainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Worked example: bindings[3], the view with id iv_circle_share, becomes ivCircleShare;
        // bindings[1] becomes tabLayout and bindings[2] becomes viewPagerMain.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RecyclerView) bindings[1], (DpadViewPager) bindings[2]);
        mboundView0 = (ShapeConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending for hasPendingBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the value is cast to GameCircleVM, so an object of
        // another type throws ClassCastException. For any other id mVm stays unchanged and false
        // is returned.
        if (BR.viewModel == variableId) {
            setVm((GameCircleVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable GameCircleVM Vm) {
        // Stores the reference only; nothing here requests a rebind.
        mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written from mVm here.
            mDirtyFlags = 0;
        }
    }
}
