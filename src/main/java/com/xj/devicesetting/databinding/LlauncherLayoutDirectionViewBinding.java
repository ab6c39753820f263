/*
 * Exposes typed references to an eight-way direction pad layout and builds them from that layout
 * resource. There is one DirectionShapeImageView per direction, along with a background shape, a
 * mapping container and its icon. The inflate overloads create the view tree, and the bind
 * overloads wrap an existing one. Subclasses pass in each view through the constructor. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeView;
import com.xj.devicesetting.R;
import com.xj.devicesetting.devicefunctions.view.DirectionShapeImageView;

public abstract class LlauncherLayoutDirectionViewBinding extends ViewDataBinding {
    /**
     * A container separate from the root viewDirection. The implementation takes it from slot 10,
     * the ID cl_mapping_direction.
     */
    @NonNull
    public final ConstraintLayout clMappingDirection;

    @NonNull
    public final ShapeView directionViewBg;

    /**
     * The eight direction fields each hold a separate view. For example, ivDirectionDown comes
     * from slot 8 and ivDirectionDownLeft from slot 7, so two arrows never share one instance.
     */
    @NonNull
    public final DirectionShapeImageView ivDirectionDown;

    @NonNull
    public final DirectionShapeImageView ivDirectionDownLeft;

    @NonNull
    public final DirectionShapeImageView ivDirectionDownRight;

    @NonNull
    public final DirectionShapeImageView ivDirectionLeft;

    @NonNull
    public final DirectionShapeImageView ivDirectionRight;

    @NonNull
    public final DirectionShapeImageView ivDirectionUp;

    @NonNull
    public final DirectionShapeImageView ivDirectionUpLeft;

    @NonNull
    public final DirectionShapeImageView ivDirectionUpRight;

    /**
     * The icon inside clMappingDirection, filled from slot 11.
     */
    @NonNull
    public final ImageView ivMappingButtonDirection;

    /**
     * The layout's root view, which the implementation takes from slot 0 of the mapped bindings.
     */
    @NonNull
    public final ConstraintLayout viewDirection;

    /**
     * The parameters are in alphabetical field order, which differs from the slot order in the
     * implementation. Subclasses must match each view to the right parameter, or arrows would be
     * swapped.
     */
    public LlauncherLayoutDirectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clMappingDirection, ShapeView directionViewBg,
            DirectionShapeImageView ivDirectionDown, DirectionShapeImageView ivDirectionDownLeft,
            DirectionShapeImageView ivDirectionDownRight, DirectionShapeImageView ivDirectionLeft,
            DirectionShapeImageView ivDirectionRight, DirectionShapeImageView ivDirectionUp,
            DirectionShapeImageView ivDirectionUpLeft, DirectionShapeImageView ivDirectionUpRight,
            ImageView ivMappingButtonDirection, ConstraintLayout viewDirection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMappingDirection = clMappingDirection;
        this.directionViewBg = directionViewBg;
        this.ivDirectionDown = ivDirectionDown;
        this.ivDirectionDownLeft = ivDirectionDownLeft;
        this.ivDirectionDownRight = ivDirectionDownRight;
        this.ivDirectionLeft = ivDirectionLeft;
        this.ivDirectionRight = ivDirectionRight;
        this.ivDirectionUp = ivDirectionUp;
        this.ivDirectionUpLeft = ivDirectionUpLeft;
        this.ivDirectionUpRight = ivDirectionUpRight;
        this.ivMappingButtonDirection = ivMappingButtonDirection;
        this.viewDirection = viewDirection;
    }

    @NonNull
    public static LlauncherLayoutDirectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so that every inflate path goes through one
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LlauncherLayoutDirectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the inflated pad to root. A non-null root
        // also supplies the parent layout params.
        return ViewDataBinding.<LlauncherLayoutDirectionViewBinding>inflateInternal(inflater, R.layout.llauncher_layout_direction_view, root, attachToRoot, component);
    }

    @NonNull
    public static LlauncherLayoutDirectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LlauncherLayoutDirectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The inflated pad has no parent, so layout params declared on its XML root are not
        // applied until it is added to a container.
        return ViewDataBinding.<LlauncherLayoutDirectionViewBinding>inflateInternal(inflater, R.layout.llauncher_layout_direction_view, null, false, component);
    }

    public static LlauncherLayoutDirectionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LlauncherLayoutDirectionViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by this layout's resource ID and casts it to this
        // type.
        return (LlauncherLayoutDirectionViewBinding)bind(component, view, R.layout.llauncher_layout_direction_view);
    }
}
