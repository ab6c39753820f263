/*
 * Keeps final references to the nine views of the activity_ps_add_controller layout and gives
 * static ways to get a binding for it. Callers can inflate a fresh tree, with or without a parent,
 * or bind an existing view. Overloads without a component pass DataBindingUtil's default component
 * to the ones that take it, and those pass R.layout.activity_ps_add_controller to ViewDataBinding.
 * The concrete subclass finds each view and passes it to the constructor.
 */
package com.zenverex.module.psstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zenverex.module.psstream.R;

public abstract class ActivityPsAddControllerBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView btnMenuBack;

    @NonNull
    public final ImageView btnRollback;

    @NonNull
    public final ShapeConstraintLayout layoutPs4;

    @NonNull
    public final ShapeConstraintLayout layoutPs5;

    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSelectType;

    @NonNull
    public final TextView tvTypePs4;

    @NonNull
    public final TextView tvTypePs5;

    /**
     * Stores the views after ViewDataBinding has been set up. Order matters: layoutPs4, layoutPs5
     * and rootView are all ShapeConstraintLayout, and tvRegister to tvTypePs5 are four TextViews.
     * A shifted argument therefore compiles but points a field at the wrong view.
     */
    public ActivityPsAddControllerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeTextView btnMenuBack, ImageView btnRollback,
        ShapeConstraintLayout layoutPs4, ShapeConstraintLayout layoutPs5,
        ShapeConstraintLayout rootView, TextView tvRegister, TextView tvSelectType,
        TextView tvTypePs4, TextView tvTypePs5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenuBack = btnMenuBack;
        this.btnRollback = btnRollback;
        this.layoutPs4 = layoutPs4;
        this.layoutPs5 = layoutPs5;
        this.rootView = rootView;
        this.tvRegister = tvRegister;
        this.tvSelectType = tvSelectType;
        this.tvTypePs4 = tvTypePs4;
        this.tvTypePs5 = tvTypePs5;
    }

    @NonNull
    public static ActivityPsAddControllerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root only supplies layout parameters, and the caller adds
        // the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPsAddControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters come from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPsAddControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPsAddControllerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_ps_add_controller through DataBindingUtil and returns
        // the binding made for that layout.
        return ViewDataBinding.<ActivityPsAddControllerBinding>inflateInternal(inflater, R.layout.activity_ps_add_controller, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPsAddControllerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPsAddControllerBinding>inflateInternal(inflater, R.layout.activity_ps_add_controller, null, false, component);
    }

    @Deprecated
    public static ActivityPsAddControllerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding by this layout's id, so the cast holds only for a view inflated
        // from activity_ps_add_controller.
        return (ActivityPsAddControllerBinding)bind(component, view, R.layout.activity_ps_add_controller);
    }
}
