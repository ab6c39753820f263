/*
 * Gives typed access to the five views of one control_profile_list_item row: an icon, title and
 * description texts, and two shaped text views for edit and use state. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with the item layout id, and each bind overload reaches
 * ViewDataBinding.bind. The concrete subclass then supplies the views through the constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.xj.pcvirtualbtn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xj.pcvirtualbtn.R;

public abstract class ControlProfileListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final ShapeTextView tvEdit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ShapeTextView tvUseState;

    /**
     * Parameters come in name order, not layout order, so a subclass must pass each view to the
     * matching parameter. Every field is final and set only here.
     */
    public ControlProfileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivIcon, TextView tvDesc, ShapeTextView tvEdit, TextView tvTitle,
                                         ShapeTextView tvUseState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvEdit = tvEdit;
        this.tvTitle = tvTitle;
        this.tvUseState = tvUseState;
    }

    @NonNull
    public static ControlProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters from a RecyclerView are not applied. For
        // rows, the overload taking the parent with attachToRoot false keeps them.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ControlProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only for the binding built for this item layout.
        return (ControlProfileListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.control_profile_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ControlProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return (ControlProfileListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.control_profile_list_item, null, false, component);
    }

    public static ControlProfileListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlProfileListItemBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // Binds an already inflated row view using this layout's id, then casts the result to this
        // type.
        return (ControlProfileListItemBinding) bind(component, view, R.layout.control_profile_list_item);
    }
}
