/*
 * Declares a holder for the llauncher_fragment_account_manage layout that exposes its one
 * DpadRecyclerView and offers factory methods to create it. Each plain inflate or bind overload
 * fills in DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload passes the layout id to ViewDataBinding's inflateInternal or bind, and no binding
 * variables are declared.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.dpadrecyclerview.DpadRecyclerView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherFragmentAccountManageBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor; the concrete subclass supplies it from its mapped views.
     */
    @NonNull
    public final DpadRecyclerView rvMenus;

    public LlauncherFragmentAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DpadRecyclerView rvMenus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMenus = rvMenus;
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static LlauncherFragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LlauncherFragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to an already inflated view of this layout instead of inflating a new one.
     */
    public static LlauncherFragmentAccountManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LlauncherFragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LlauncherFragmentAccountManageBinding>inflateInternal(inflater, R.layout.llauncher_fragment_account_manage, root, attachToRoot,  bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LlauncherFragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LlauncherFragmentAccountManageBinding>inflateInternal(inflater, R.layout.llauncher_fragment_account_manage, null, false,  bindingComponent);
    }
    @Deprecated
    public static LlauncherFragmentAccountManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses ViewDataBinding's static bind overload, which takes the component first, and casts
        // its result to this type.
        return (LlauncherFragmentAccountManageBinding)bind(bindingComponent, view, R.layout.llauncher_fragment_account_manage);
    }
}
