/*
 * Keeps final references to the nine views of the activity_ps_ip layout, including the EditText
 * for input and the OK button. It exposes static inflate and bind entry points. The overloads
 * without a component add DataBindingUtil's default component and delegate to the overloads that
 * pass R.layout.activity_ps_ip to ViewDataBinding. A subclass finds the views and supplies them
 * through the constructor.
 */
package com.zenverex.module.psstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.zenverex.module.psstream.R;

public abstract class ActivityPsIpBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnHelper;

    @NonNull
    public final ShapeTextView btnMenuBack;

    @NonNull
    public final ShapeButton btnOK;

    @NonNull
    public final ImageView btnRollback;

    @NonNull
    public final EditText editIP;

    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSelectType;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewNicknameLine;

    /**
     * Stores each view once the parent is set up. btnHelper and btnRollback are both ImageView,
     * and tvRegister and tvSelectType are both TextView, so the order must match the caller's or
     * the fields swap silently.
     */
    public ActivityPsIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnHelper, ShapeTextView btnMenuBack, ShapeButton btnOK, ImageView btnRollback,
        EditText editIP, ShapeConstraintLayout rootView, TextView tvRegister, TextView tvSelectType,
        View viewNicknameLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHelper = btnHelper;
        this.btnMenuBack = btnMenuBack;
        this.btnOK = btnOK;
        this.btnRollback = btnRollback;
        this.editIP = editIP;
        this.rootView = rootView;
        this.tvRegister = tvRegister;
        this.tvSelectType = tvSelectType;
        this.viewNicknameLine = viewNicknameLine;
    }

    @NonNull
    public static ActivityPsIpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent gives layout parameters, and the tree is added to it only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPsIpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPsIpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPsIpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_ps_ip through DataBindingUtil and returns the binding
        // for it.
        return ViewDataBinding.<ActivityPsIpBinding>inflateInternal(inflater, R.layout.activity_ps_ip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPsIpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPsIpBinding>inflateInternal(inflater, R.layout.activity_ps_ip, null, false, component);
    }

    @Deprecated
    public static ActivityPsIpBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding by this layout's id is what lets the result be cast to ActivityPsIpBinding.
        return (ActivityPsIpBinding)bind(component, view, R.layout.activity_ps_ip);
    }
}
