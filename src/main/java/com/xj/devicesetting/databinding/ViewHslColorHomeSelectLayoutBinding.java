/*
 * Declares typed handles to the twelve views of view_hsl_color_home_select_layout, plus static
 * entry points that either inflate that layout or wrap a view already inflated from it. The views
 * form three groups named by the letters h, s and l; each group has an EditText, an
 * HSLColorSeekBar and a ShapeView background. A title TextView, a ShapeView background and the
 * root ConstraintLayout complete the set. All factory overloads reach ViewDataBinding, which
 * builds the concrete subclass and assigns these final fields once through the constructor. The
 * non-deprecated overloads supply DataBindingUtil's default component on the caller's behalf.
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

public abstract class ViewHslColorHomeSelectLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etHValue;
    @NonNull
    public final android.widget.EditText etLValue;
    @NonNull
    public final android.widget.EditText etSValue;
    @NonNull
    public final com.hjq.shape.view.ShapeView hBgView;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSLColorSeekBar hSeekBar;
    @NonNull
    public final com.hjq.shape.view.ShapeView lBgView;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSLColorSeekBar lSeekBar;
    /**
     * Root of the layout; the concrete binding takes it from slot 0 of its mapped view array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout_2;
    @NonNull
    public final com.hjq.shape.view.ShapeView sBgView;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSLColorSeekBar sSeekBar;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewBg;

    /**
     * Subclasses must pass the views in exactly this parameter order. Three arguments are
     * EditTexts, three are HSLColorSeekBars and four are ShapeViews, so swapping two of the same
     * type compiles and runs but binds the wrong field.
     */
    public ViewHslColorHomeSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               android.widget.EditText etHValue, android.widget.EditText etLValue, android.widget.EditText etSValue, com.hjq.shape.view.ShapeView hBgView, com.xj.devicesetting.devicefunctions.view.HSLColorSeekBar hSeekBar, com.hjq.shape.view.ShapeView lBgView, com.xj.devicesetting.devicefunctions.view.HSLColorSeekBar lSeekBar, androidx.constraintlayout.widget.ConstraintLayout layout_2, com.hjq.shape.view.ShapeView sBgView, com.xj.devicesetting.devicefunctions.view.HSLColorSeekBar sSeekBar, android.widget.TextView tvTitle, com.hjq.shape.view.ShapeView viewBg) {
        // _localFieldCount sizes the parent's table of observed fields; the concrete binding
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etHValue = etHValue;
        this.etLValue = etLValue;
        this.etSValue = etSValue;
        this.hBgView = hBgView;
        this.hSeekBar = hSeekBar;
        this.lBgView = lBgView;
        this.lSeekBar = lSeekBar;
        this.layout_2 = layout_2;
        this.sBgView = sBgView;
        this.sSeekBar = sSeekBar;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @NonNull
    public static ViewHslColorHomeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true the inflated tree is
        // added to root; when false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHslColorHomeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.view_hsl_color_home_select_layout. The cast holds only while that
        // layout id resolves to a subclass of this binding.
        return (ViewHslColorHomeSelectLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_hsl_color_home_select_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHslColorHomeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent view; delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHslColorHomeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false leaves the returned root detached, with no layout parameters from
        // a container.
        return (ViewHslColorHomeSelectLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_hsl_color_home_select_layout, null, false, bindingComponent);
    }

    public static ViewHslColorHomeSelectLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHslColorHomeSelectLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build, so the view has to come
        // from view_hsl_color_home_select_layout for the cast to succeed.
        return (ViewHslColorHomeSelectLayoutBinding) bind(bindingComponent, view, R.layout.view_hsl_color_home_select_layout);
    }

}
