/*
 * Keeps final references to the eighteen views of the activity_ps_nickname_psn_register layout and
 * offers static ways to obtain its binding. The views include an EditText for the nickname, two
 * ConstraintLayouts for the nickname and PSN sections, a loading container with its image, an
 * overlay view and a WebView. The overloads without a component pass DataBindingUtil's default
 * component on. The overloads that take a component pass
 * R.layout.activity_ps_nickname_psn_register to ViewDataBinding, which inflates or binds and
 * returns the matching binding object.
 */
package com.zenverex.module.psstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.zenverex.module.psstream.R;

public abstract class ActivityPsNicknamePsnRegisterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnHelper;

    @NonNull
    public final ShapeTextView btnMenuBack;

    @NonNull
    public final ShapeButton btnOK;

    @NonNull
    public final ImageView btnRollback;

    @NonNull
    public final EditText editNickname;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final ConstraintLayout layoutNickname;

    @NonNull
    public final ConstraintLayout layoutPsn;

    @NonNull
    public final ImageView loadingIv;

    @NonNull
    public final ConstraintLayout loadingView;

    /**
     * A plain View, so it gives only View behaviour, such as visibility and clicks, without a
     * cast.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSelectType;

    @NonNull
    public final TextView tvSwitch;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewNicknameLine;

    @NonNull
    public final WebView webView;

    /**
     * Stores all eighteen views after the parent is set up. Many parameters share a type: five
     * TextViews, four ImageViews, three ConstraintLayouts and two plain Views. The caller must
     * match this exact order, because a shifted argument still compiles and leaves a field
     * pointing at the wrong view.
     */
    public ActivityPsNicknamePsnRegisterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnHelper, ShapeTextView btnMenuBack, ShapeButton btnOK,
        ImageView btnRollback, EditText editNickname, ImageView ivSwitch,
        ConstraintLayout layoutNickname, ConstraintLayout layoutPsn, ImageView loadingIv,
        ConstraintLayout loadingView, View overlayView, ShapeConstraintLayout rootView,
        TextView tvRegister, TextView tvSelectType, TextView tvSwitch, TextView tvTitle,
        View viewNicknameLine, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHelper = btnHelper;
        this.btnMenuBack = btnMenuBack;
        this.btnOK = btnOK;
        this.btnRollback = btnRollback;
        this.editNickname = editNickname;
        this.ivSwitch = ivSwitch;
        this.layoutNickname = layoutNickname;
        this.layoutPsn = layoutPsn;
        this.loadingIv = loadingIv;
        this.loadingView = loadingView;
        this.overlayView = overlayView;
        this.rootView = rootView;
        this.tvRegister = tvRegister;
        this.tvSelectType = tvSelectType;
        this.tvSwitch = tvSwitch;
        this.tvTitle = tvTitle;
        this.viewNicknameLine = viewNicknameLine;
        this.webView = webView;
    }

    @NonNull
    public static ActivityPsNicknamePsnRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root only provides layout parameters, and the returned view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPsNicknamePsnRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must place the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPsNicknamePsnRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPsNicknamePsnRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_ps_nickname_psn_register through DataBindingUtil and
        // returns the binding created for it.
        return ViewDataBinding.<ActivityPsNicknamePsnRegisterBinding>inflateInternal(inflater, R.layout.activity_ps_nickname_psn_register, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPsNicknamePsnRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above with a null parent and no attaching.
        return ViewDataBinding.<ActivityPsNicknamePsnRegisterBinding>inflateInternal(inflater, R.layout.activity_ps_nickname_psn_register, null, false, component);
    }

    @Deprecated
    public static ActivityPsNicknamePsnRegisterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds by this layout's id. The cast is valid only when the view was inflated from
        // activity_ps_nickname_psn_register.
        return (ActivityPsNicknamePsnRegisterBinding)bind(component, view, R.layout.activity_ps_nickname_psn_register);
    }
}
