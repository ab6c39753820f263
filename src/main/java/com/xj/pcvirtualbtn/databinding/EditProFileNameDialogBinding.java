/*
 * Gives typed access to the six views of the edit_pro_file_name_dialog layout: a back image, a
 * title, name and description edit fields, a confirm text, and the shaped root layout exposed as
 * commonFocusCl. Inflating goes through ViewDataBinding.inflateInternal with that layout id, and
 * binding an existing view goes through ViewDataBinding.bind. Either way, the concrete subclass
 * fills the final fields. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.xj.pcvirtualbtn.R;

public abstract class EditProFileNameDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ShapeConstraintLayout commonFocusCl;
    @NonNull
    public final ShapeTextView confirmTv;
    @NonNull
    public final ShapeEditText descEt;
    @NonNull
    public final ShapeEditText nameEt;
    @NonNull
    public final TextView titleTv;

    /**
     * Parameters are in name order. commonFocusCl is the root view itself rather than a child, so
     * callers reach the whole dialog layout through that field.
     */
    public EditProFileNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView backIv, ShapeConstraintLayout commonFocusCl, ShapeTextView confirmTv,
                                        ShapeEditText descEt, ShapeEditText nameEt, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.commonFocusCl = commonFocusCl;
        this.confirmTv = confirmTv;
        this.descEt = descEt;
        this.nameEt = nameEt;
        this.titleTv = titleTv;
    }

    @NonNull
    public static EditProFileNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; a dialog that sets this root as its content does not need one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditProFileNameDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditProFileNameDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Pass the dialog's container with attachToRoot false to keep its layout parameters
        // without adding the view yet.
        return (EditProFileNameDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_pro_file_name_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EditProFileNameDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return (EditProFileNameDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_pro_file_name_dialog, null, false, component);
    }

    public static EditProFileNameDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditProFileNameDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the dialog layout, using its layout id, and casts the
        // result to this type.
        return (EditProFileNameDialogBinding) bind(component, view, R.layout.edit_pro_file_name_dialog);
    }
}
