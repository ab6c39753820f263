/*
 * Declares the typed view fields of the confirm dialog layout for the data binding library, while
 * ViewDataBinding supplies the binding lifecycle. Each static bind and inflate overload goes
 * through the library with this layout id and casts the result. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The constructor sets the fields once, from
 * views a subclass has already found.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.xj.prilefen.R;

public abstract class PrilefenDialogConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btnCancel;
    @NonNull
    public final ShapeButton btnConfirm;
    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final ShapeFrameLayout flSubContent;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvOptionContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Wraps a view already inflated from this layout; the instance comes from the library's
     * mapping for the layout, not from a constructor call here.
     */
    public static PrilefenDialogConfirmDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrilefenDialogConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenDialogConfirmDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the library mapping this layout to a subclass of this type.
        return (PrilefenDialogConfirmDialogBinding)bind(component, view, R.layout.prilefen_dialog_confirm_dialog);
    }

    @Deprecated
    @NonNull
    public static PrilefenDialogConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PrilefenDialogConfirmDialogBinding)inflateInternal(inflater, R.layout.prilefen_dialog_confirm_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenDialogConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrilefenDialogConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, then binds the result.
        return (PrilefenDialogConfirmDialogBinding)inflateInternal(inflater, R.layout.prilefen_dialog_confirm_dialog, null, false, component);
    }

    /**
     * A subclass supplies the views in this parameter order; _localFieldCount is the number of
     * observable local fields the parent tracks.
     */
    public PrilefenDialogConfirmDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeButton btnCancel, ShapeButton btnConfirm, ImageView checkbox,
            ShapeFrameLayout flSubContent, ImageView ivClose, TextView tvContent,
            TextView tvOptionContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.checkbox = checkbox;
        this.flSubContent = flSubContent;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvOptionContent = tvOptionContent;
        this.tvTitle = tvTitle;
    }
}
