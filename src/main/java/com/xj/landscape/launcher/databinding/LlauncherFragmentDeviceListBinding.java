package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xj.dpadrecyclerview.DpadRecyclerView;
import com.xj.landscape.launcher.R;

/**
 * Base type for llauncher_fragment_device_list, exposing its root, the list and the tips text.
 */
public abstract class LlauncherFragmentDeviceListBinding extends ViewDataBinding {

    /**
     * This is the layout's root view (slot 0 in the implementing class), not View.getRootView().
     */
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final DpadRecyclerView rvMain;

    @NonNull
    public final TextView tvTips;

    /**
     * The implementing class must pass the views in this order: rootView, rvMain, tvTips.
     */
    public LlauncherFragmentDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeConstraintLayout rootView
        , DpadRecyclerView rvMain
        , TextView tvTips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.rvMain = rvMain;
        this.tvTips = tvTips;
    }
    @NonNull
    public static LlauncherFragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LlauncherFragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from llauncher_fragment_device_list.
     */
    public static LlauncherFragmentDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LlauncherFragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LlauncherFragmentDeviceListBinding>inflateInternal(inflater, R.layout.llauncher_fragment_device_list, root, attachToRoot,  bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LlauncherFragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root's layout_ attributes are not applied until the view is
        // added somewhere.
        return ViewDataBinding.<LlauncherFragmentDeviceListBinding>inflateInternal(inflater, R.layout.llauncher_fragment_device_list, null, false,  bindingComponent);
    }
    @Deprecated
    public static LlauncherFragmentDeviceListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LlauncherFragmentDeviceListBinding)bind(bindingComponent, view, R.layout.llauncher_fragment_device_list);
    }
}
