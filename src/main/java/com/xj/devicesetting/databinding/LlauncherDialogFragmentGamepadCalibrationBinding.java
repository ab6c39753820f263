/*
 * Holds typed references to the views of the gamepad calibration dialog layout and creates them
 * from that layout resource. The inflate overloads inflate the layout and return a binding for it.
 * The bind overloads wrap an already inflated view. Subclasses supply the view references through
 * the constructor. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default component.
 */
package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.devicesetting.R;

public abstract class LlauncherDialogFragmentGamepadCalibrationBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView btnStart;

    /**
     * The root view of the layout. The implementations fill it from slot 0 of the mapped bindings,
     * while the other four fields are found by view ID.
     */
    @NonNull
    public final ShapeConstraintLayout commonFocusCl;

    @NonNull
    public final ImageView ivDevicePopup;

    @NonNull
    public final ShapeTextView tvMsg;

    @NonNull
    public final ShapeTextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. Both implementations
     * pass 0, because this layout has no expressions to observe.
     */
    public LlauncherDialogFragmentGamepadCalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView btnStart,
            ShapeConstraintLayout commonFocusCl, ImageView ivDevicePopup, ShapeTextView tvMsg, ShapeTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.commonFocusCl = commonFocusCl;
        this.ivDevicePopup = ivDevicePopup;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LlauncherDialogFragmentGamepadCalibrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload so the default component is picked up in one
        // place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LlauncherDialogFragmentGamepadCalibrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root. When
        // root is non-null, it also supplies the parent layout params.
        return ViewDataBinding.<LlauncherDialogFragmentGamepadCalibrationBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_gamepad_calibration, root, attachToRoot, component);
    }

    @NonNull
    public static LlauncherDialogFragmentGamepadCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LlauncherDialogFragmentGamepadCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the layout params on the XML root are not resolved against any
        // container, and the view is not attached anywhere.
        return ViewDataBinding.<LlauncherDialogFragmentGamepadCalibrationBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_gamepad_calibration, null, false, component);
    }

    public static LlauncherDialogFragmentGamepadCalibrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LlauncherDialogFragmentGamepadCalibrationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for the view by this layout's resource ID and casts the result to
        // this type.
        return (LlauncherDialogFragmentGamepadCalibrationBinding)bind(component, view, R.layout.llauncher_dialog_fragment_gamepad_calibration);
    }
}
