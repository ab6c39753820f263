/*
 * Exposes typed handles to the fifteen views of view_hsv_color_home_select_layout, plus static
 * factories that inflate that layout or wrap a view already inflated from it. The views form three
 * groups named by the letters h, s and v. Each group has an EditText, a TextView, an
 * HSVColorSeekBar and a ShapeTextView background. A title TextView, a ShapeView background and the
 * root ConstraintLayout make up the rest. Every factory goes through ViewDataBinding, which builds
 * the concrete binding and sets these final fields once via the constructor; the non-deprecated
 * ones pass DataBindingUtil's default component.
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

public abstract class ViewHsvColorHomeSelectLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etHValue;
    @NonNull
    public final android.widget.EditText etSValue;
    @NonNull
    public final android.widget.EditText etVValue;
    /**
     * Here the group backgrounds are ShapeTextViews, whereas the HSL home-select binding uses
     * ShapeViews. Code serving both bindings cannot treat these fields as one type.
     */
    @NonNull
    public final com.hjq.shape.view.ShapeTextView hBgView;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSVColorSeekBar hSeekBar;
    /**
     * Root of the layout, read by the concrete binding from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout_2;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView sBgView;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSVColorSeekBar sSeekBar;
    @NonNull
    public final android.widget.TextView tvH;
    @NonNull
    public final android.widget.TextView tvS;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvV;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView vBgView;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSVColorSeekBar vSeekBar;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewBg;

    /**
     * The parameter order is fixed. There are three EditTexts, four TextViews, three
     * ShapeTextViews and three HSVColorSeekBars, so exchanging two of the same type compiles and
     * fills the wrong field.
     */
    public ViewHsvColorHomeSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               android.widget.EditText etHValue, android.widget.EditText etSValue, android.widget.EditText etVValue, com.hjq.shape.view.ShapeTextView hBgView, com.xj.devicesetting.devicefunctions.view.HSVColorSeekBar hSeekBar, androidx.constraintlayout.widget.ConstraintLayout layout_2, com.hjq.shape.view.ShapeTextView sBgView, com.xj.devicesetting.devicefunctions.view.HSVColorSeekBar sSeekBar, android.widget.TextView tvH, android.widget.TextView tvS, android.widget.TextView tvTitle, android.widget.TextView tvV, com.hjq.shape.view.ShapeTextView vBgView, com.xj.devicesetting.devicefunctions.view.HSVColorSeekBar vSeekBar, com.hjq.shape.view.ShapeView viewBg) {
        // _localFieldCount sizes the parent's observed-field table; the concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etHValue = etHValue;
        this.etSValue = etSValue;
        this.etVValue = etVValue;
        this.hBgView = hBgView;
        this.hSeekBar = hSeekBar;
        this.layout_2 = layout_2;
        this.sBgView = sBgView;
        this.sSeekBar = sSeekBar;
        this.tvH = tvH;
        this.tvS = tvS;
        this.tvTitle = tvTitle;
        this.tvV = tvV;
        this.vBgView = vBgView;
        this.vSeekBar = vSeekBar;
        this.viewBg = viewBg;
    }

    @NonNull
    public static ViewHsvColorHomeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component. attachToRoot decides whether the inflated tree is added to
        // root or only takes layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHsvColorHomeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to a subclass of this binding.
        return (ViewHsvColorHomeSelectLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_hsv_color_home_select_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHsvColorHomeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent view; delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHsvColorHomeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // null and false leave the returned root detached, with no layout parameters from a
        // container.
        return (ViewHsvColorHomeSelectLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_hsv_color_home_select_layout, null, false, bindingComponent);
    }

    public static ViewHsvColorHomeSelectLayoutBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHsvColorHomeSelectLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library chooses the binding class by layout id, so a view from any other layout
        // fails the cast.
        return (ViewHsvColorHomeSelectLayoutBinding) bind(bindingComponent, view, R.layout.view_hsv_color_home_select_layout);
    }

}
