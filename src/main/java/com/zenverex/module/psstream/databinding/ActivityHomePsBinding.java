/*
 * Keeps final references to the views of the activity_home_ps layout and offers static ways to
 * build a binding for it, either by inflating the layout or by attaching to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads hand R.layout.activity_home_ps to ViewDataBinding.
 * The concrete subclass finds the views and passes them to the constructor, so each field is set
 * exactly once.
 */
package com.zenverex.module.psstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zenverex.module.psstream.R;

public abstract class ActivityHomePsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnHelper;

    @NonNull
    public final ShapeTextView btnMenuBack;

    @NonNull
    public final ShapeTextView btnMenuMain;

    @NonNull
    public final ShapeTextView btnMenuRefresh;

    @NonNull
    public final ImageView btnSetting;

    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvMain;

    /**
     * Passes the component, root and count of observed local fields to ViewDataBinding, then
     * stores each view. Callers must keep the parameter order: btnMenuBack, btnMenuMain and
     * btnMenuRefresh share a type, so a swap would still compile and wire the wrong button.
     */
    public ActivityHomePsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnHelper, ShapeTextView btnMenuBack, ShapeTextView btnMenuMain,
        ShapeTextView btnMenuRefresh, ImageView btnSetting, ShapeConstraintLayout rootView,
        RecyclerView rvMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHelper = btnHelper;
        this.btnMenuBack = btnMenuBack;
        this.btnMenuMain = btnMenuMain;
        this.btnMenuRefresh = btnMenuRefresh;
        this.btnSetting = btnSetting;
        this.rootView = rootView;
        this.rvMain = rvMain;
    }

    @NonNull
    public static ActivityHomePsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The root is only a layout-params parent unless attachToRoot is true, in which case the
        // inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomePsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the first overload with no parent and no attaching, so the caller adds the
        // returned root view to the hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomePsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomePsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the activity_home_ps layout through DataBindingUtil and returns
        // the binding created for it.
        return ViewDataBinding.<ActivityHomePsBinding>inflateInternal(inflater, R.layout.activity_home_ps, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHomePsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityHomePsBinding>inflateInternal(inflater, R.layout.activity_home_ps, null, false, component);
    }

    @Deprecated
    public static ActivityHomePsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds by this layout's id, so the result is the binding registered for activity_home_ps,
        // which makes the cast hold for a view inflated from that layout.
        return (ActivityHomePsBinding)bind(component, view, R.layout.activity_home_ps);
    }
}
