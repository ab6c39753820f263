/*
 * Concrete binding with no bound variables that locates the layout's views once and hands them to
 * the base constructor. It keeps one dirty flag that records only that a rebind was requested.
 * mapBindings walks the root and fills a seven-slot array. Slot 0 is the root DrawerLayout, and
 * slots 1 to 6 come from sViewsWithIds by view id. executeBindings writes nothing to views and
 * just clears the flag.
 */
package com.xj.bussiness.devicemanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xj.bussiness.devicemanagement.R;

public class XboxActivityWebBindingImpl extends XboxActivityWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array; for example, R.id.quit lands in slot 2, which
        // the private constructor casts to ShapeTextView.
        sViewsWithIds.put(R.id.layout_webview, 1);
        sViewsWithIds.put(R.id.quit, 2);
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.overlay_view, 4);
        sViewsWithIds.put(R.id.loading_iv, 5);
        sViewsWithIds.put(R.id.slide_menu, 6);
    }

    public XboxActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root plus the six ids; sIncludes being null means no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private XboxActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.drawerLayout.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can later find it
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; requestRebind schedules executeBindings.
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
        // Every id and value is accepted without being stored and is reported as set.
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
     * All bits start set, so the binding counts as pending even before invalidateAll runs in the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
