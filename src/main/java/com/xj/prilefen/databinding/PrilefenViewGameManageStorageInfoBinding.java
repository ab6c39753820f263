package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.xj.prilefen.R;

/**
 * Binding for the merge layout of StorageInfoItemView: a coloured dot, the category name and its
 * size. The root is the parent the layout was merged into.
 */
public final class PrilefenViewGameManageStorageInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ShapeView ivDot;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;

    private PrilefenViewGameManageStorageInfoBinding(@NonNull View rootView, @NonNull ShapeView ivDot,
            @NonNull TextView tvName, @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrilefenViewGameManageStorageInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.prilefen_view_game_manage_storage_info, parent);
        return bind(parent);
    }

    @NonNull
    public static PrilefenViewGameManageStorageInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivDot;
            ShapeView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvSize;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }
            return new PrilefenViewGameManageStorageInfoBinding(rootView, ivDot, tvName, tvSize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
