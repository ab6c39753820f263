/*
 * Gives typed access to the views of the mapping button row layout and creates them from that
 * layout resource. The row has a background shape, a title, a tip icon and a right-side mapping
 * label. The inflate overloads build the view tree, and the bind overloads wrap an existing one.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xj.devicesetting.R;

public abstract class LlauncherLayoutMappingButtonTextBinding extends ViewDataBinding {
    @NonNull
    public final ShapeView bgView;

    @NonNull
    public final ShapeImageView ivTipButton;

    /**
     * The root of the layout. The implementation fills it from slot 0, while the other four fields
     * are found by ID.
     */
    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ShapeTextView tvRightMapping;

    /**
     * This is a plain TextView, unlike the shape-styled tvRightMapping. Any layout change must
     * keep that type or the cast in the implementation fails.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order is alphabetical by field name. Subclasses must pass views in this order
     * rather than by slot number.
     */
    public LlauncherLayoutMappingButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeView bgView, ShapeImageView ivTipButton, ConstraintLayout layout2,
            ShapeTextView tvRightMapping, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.ivTipButton = ivTipButton;
        this.layout2 = layout2;
        this.tvRightMapping = tvRightMapping;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LlauncherLayoutMappingButtonTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LlauncherLayoutMappingButtonTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only adds the inflated row when root is non-null. A non-null root also
        // provides the parent layout params.
        return ViewDataBinding.<LlauncherLayoutMappingButtonTextBinding>inflateInternal(inflater, R.layout.llauncher_layout_mapping_button_text, root, attachToRoot, component);
    }

    @NonNull
    public static LlauncherLayoutMappingButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LlauncherLayoutMappingButtonTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent given, the row is returned unattached, and its XML root layout params are
        // not resolved.
        return ViewDataBinding.<LlauncherLayoutMappingButtonTextBinding>inflateInternal(inflater, R.layout.llauncher_layout_mapping_button_text, null, false, component);
    }

    public static LlauncherLayoutMappingButtonTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LlauncherLayoutMappingButtonTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by this layout's resource ID and casts it to this
        // type.
        return (LlauncherLayoutMappingButtonTextBinding)bind(component, view, R.layout.llauncher_layout_mapping_button_text);
    }
}
