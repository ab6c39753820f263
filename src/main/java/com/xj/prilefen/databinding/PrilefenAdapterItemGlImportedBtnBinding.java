/*
 * Binds the import-button item layout, a ShapeConstraintLayout root with one required child
 * ImageView. inflate builds the root detached, adds it to parent only when asked, and passes it to
 * bind, which throws a NullPointerException naming the id if ivImportBtn is absent.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xj.prilefen.R;

public final class PrilefenAdapterItemGlImportedBtnBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final ImageView ivImportBtn;

    @NonNull
    public static PrilefenAdapterItemGlImportedBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrilefenAdapterItemGlImportedBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root itself; with attachToParent true, parent
        // must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.prilefen_adapter_item_gl_imported_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    private PrilefenAdapterItemGlImportedBtnBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ImageView ivImportBtn) {
        this.rootView = rootView;
        this.ivImportBtn = ivImportBtn;
    }

    @NonNull
    public static PrilefenAdapterItemGlImportedBtnBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivImportBtn;
            ImageView ivImportBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivImportBtn == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a root that is not a ShapeConstraintLayout
            // throws ClassCastException here.
            return new PrilefenAdapterItemGlImportedBtnBinding((ShapeConstraintLayout) rootView, ivImportBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
