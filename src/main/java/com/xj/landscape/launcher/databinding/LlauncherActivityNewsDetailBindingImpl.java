/*
 * Concrete binding for the news detail layout that finds its six views and stores the view model.
 * mapBindings fills a 7-slot array from the id table, with slot 0 holding the root
 * ShapeConstraintLayout, and the private constructor casts each slot into the parent's fields.
 * setVariable routes the BR.viewModel id to setViewModel and rejects any other id. The dirty flag
 * set by invalidateAll is cleared by executeBindings, which reads nothing from the model.
 */
package com.xj.landscape.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.BR;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.vm.NewsDetailVM;

public class LlauncherActivityNewsDetailBindingImpl extends LlauncherActivityNewsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the constructor casts. For example, ivLogo lands in bindings[1],
        // and webView in bindings[6].
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.btnLearnMore, 2);
        sViewsWithIds.put(R.id.btnReceive, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }
    /**
     * A value of -1 marks all bits dirty until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

    public LlauncherActivityNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at index 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LlauncherActivityNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnLearnMore is slot 2
        // and ivLogo is slot 1. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.hjq.shape.view.ShapeImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.xj.landscape.launcher.view.NonScrollableWebView) bindings[6]
            );
        // The root is cast from slot 0 and kept privately; no public field exposes it.
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding's dirty state is the 0x2 bit. Because it is non-zero,
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // For example, setVariable(BR.viewModel, vm) stores vm and returns true. A value of
        // another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((NewsDetailVM) variable);
        }
        else {
            // Any other id leaves the model untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsDetailVM ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
