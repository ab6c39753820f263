package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.xj.prilefen.R;

public final class PrilefenDialogAdapterItemOptionsBinding implements ViewBinding {
    @NonNull
    private final ShapeFrameLayout rootView;
    @NonNull
    public final ImageView ivChecked;
    @NonNull
    public final TextView tvOption;

    private PrilefenDialogAdapterItemOptionsBinding(@NonNull ShapeFrameLayout rootView, @NonNull ImageView ivChecked, @NonNull TextView tvOption) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.tvOption = tvOption;
    }

    @Override
    @NonNull
    public ShapeFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrilefenDialogAdapterItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrilefenDialogAdapterItemOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prilefen_dialog_adapter_item_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrilefenDialogAdapterItemOptionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivChecked;
            ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.tvOption;
            TextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            return new PrilefenDialogAdapterItemOptionsBinding((ShapeFrameLayout) rootView, ivChecked, tvOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
