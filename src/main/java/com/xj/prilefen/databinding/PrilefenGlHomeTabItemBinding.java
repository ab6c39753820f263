/*
 * Abstract binding for the home tab item layout, exposing an image view and a text view as final
 * fields set once in the constructor. Each static inflate overload ends in inflateInternal with
 * the prilefen_gl_home_tab_item resource, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.prilefen.R;

public abstract class PrilefenGlHomeTabItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeImageView ivTab;
    @NonNull
    public final ShapeTextView tvTextTab;

    public PrilefenGlHomeTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeImageView ivTab, ShapeTextView tvTextTab) {
        // The base class uses _localFieldCount to size observable tracking; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTab = ivTab;
        this.tvTextTab = tvTextTab;
    }

    @NonNull
    public static PrilefenGlHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrilefenGlHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters, and the new view is added to it only if attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenGlHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        // With a null parent and false attach, the view gets no parent layout parameters.
        return ViewDataBinding.<PrilefenGlHomeTabItemBinding>inflateInternal(inflater, R.layout.prilefen_gl_home_tab_item, null, false, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static PrilefenGlHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<PrilefenGlHomeTabItemBinding>inflateInternal(inflater, R.layout.prilefen_gl_home_tab_item, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Wraps an existing view inflated from prilefen_gl_home_tab_item.
     */
    public static PrilefenGlHomeTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenGlHomeTabItemBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // The binding class is resolved from this layout id, so the cast holds.
        return (PrilefenGlHomeTabItemBinding)bind(dataBindingComponent, view, R.layout.prilefen_gl_home_tab_item);
    }
}
