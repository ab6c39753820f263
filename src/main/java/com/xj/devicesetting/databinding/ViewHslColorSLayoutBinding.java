/*
 * Holds typed handles to the seven views of view_hsl_color_s_layout: a root ConstraintLayout, one
 * HSLColorSeekBar, three TextViews and two ShapeView backgrounds. Static factories either inflate
 * that layout or wrap a view already inflated from it. Every factory path goes through
 * ViewDataBinding, which builds the concrete binding and sets these final fields once through the
 * constructor. The non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ViewHslColorSLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Root of the layout; the concrete binding reads it from slot 0 of its mapped array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout_2;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSLColorSeekBar sSeekBar;
    @NonNull
    public final android.widget.TextView tvEndProcces;
    @NonNull
    public final android.widget.TextView tvStartProcces;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewBg;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewBlockBg;

    /**
     * Arguments must arrive in this order. tvEndProcces, tvStartProcces and tvTitle are all
     * TextViews, and viewBg and viewBlockBg are both ShapeViews, so a swapped pair still compiles.
     */
    public ViewHslColorSLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      androidx.constraintlayout.widget.ConstraintLayout layout_2, com.xj.devicesetting.devicefunctions.view.HSLColorSeekBar sSeekBar, android.widget.TextView tvEndProcces, android.widget.TextView tvStartProcces, android.widget.TextView tvTitle, com.hjq.shape.view.ShapeView viewBg, com.hjq.shape.view.ShapeView viewBlockBg) {
        // _localFieldCount sets how many observed fields the parent tracks; the concrete binding
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout_2 = layout_2;
        this.sSeekBar = sSeekBar;
        this.tvEndProcces = tvEndProcces;
        this.tvStartProcces = tvStartProcces;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
        this.viewBlockBg = viewBlockBg;
    }

    @NonNull
    public static ViewHslColorSLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience path that passes the default component on to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHslColorSLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.view_hsl_color_s_layout resolves to a subclass of
        // this binding.
        return (ViewHslColorSLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_hsl_color_s_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHslColorSLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Used when no parent view is at hand; delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHslColorSLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // null and false give a detached root with no layout parameters from a container.
        return (ViewHslColorSLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_hsl_color_s_layout, null, false, bindingComponent);
    }

    public static ViewHslColorSLayoutBinding bind(@NonNull View view) {
        // Attaches a binding to an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHslColorSLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library picks the binding class from the layout id, so the view must come from
        // view_hsl_color_s_layout for the cast to succeed.
        return (ViewHslColorSLayoutBinding) bind(bindingComponent, view, R.layout.view_hsl_color_s_layout);
    }

}
