/*
 * Declares the binding contract for the pc_stream_setting_activity layout. It holds six non-null
 * view references that are handed in once through the constructor, plus a bindable
 * PcStreamSettingVM slot that a concrete subclass fills through setViewModel. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout resource. Callers therefore get a typed binding whose view fields already point into the
 * inflated tree.
 */
package com.xj.module_pcstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.module_pcstream.R;
import com.xj.module_pcstream.view.PcStreamTitleFocusRv;
import com.xj.module_pcstream.vm.PcStreamSettingVM;

public abstract class PcStreamSettingActivityBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView btnB;

    @NonNull
    public final ShapeTextView btnY;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final PcStreamTitleFocusRv recyclerView;

    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView tvDeviceName;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel, which returns null
     * until a view model has been set.
     */
    @Bindable
    protected PcStreamSettingVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields it must track; the Impl
     * passes 0, so nothing is observed.
     */
    public PcStreamSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView btnB, ShapeTextView btnY, FrameLayout flContainer,
        PcStreamTitleFocusRv recyclerView, ShapeConstraintLayout rootView, TextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnB = btnB;
        this.btnY = btnY;
        this.flContainer = flContainer;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.tvDeviceName = tvDeviceName;
    }

    public abstract void setViewModel(@Nullable PcStreamSettingVM viewModel);

    @Nullable
    public PcStreamSettingVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PcStreamSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default DataBindingComponent, which stays null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PcStreamSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent follows LayoutInflater rules: when true the new tree is added to parent,
        // and when false parent still supplies the root's layout params.
        return ViewDataBinding.<PcStreamSettingActivityBinding>inflateInternal(inflater, R.layout.pc_stream_setting_activity, parent, attachToParent, component);
    }

    @NonNull
    public static PcStreamSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PcStreamSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and no attach, so the root gets no layout params from a container and
        // is returned detached.
        return ViewDataBinding.<PcStreamSettingActivityBinding>inflateInternal(inflater, R.layout.pc_stream_setting_activity, null, false, component);
    }

    public static PcStreamSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PcStreamSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from pc_stream_setting_activity, because
        // ViewDataBinding.bind asks the mapper for that layout id to build the binding.
        return (PcStreamSettingActivityBinding)bind(component, view, R.layout.pc_stream_setting_activity);
    }
}
