/*
 * Gives a file-selector list item typed references to its four child views under a
 * ShapeConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by id
 * and throws on the first one it cannot find. The binding keeps no state beyond these final view
 * references, which stay valid as long as the inflated view does.
 */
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xj.prilefen.R;

public final class PrilefenAdapterFileSelectorFileItemBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivFileIcon;

    @NonNull
    public final ImageView ivNavArrow;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileNum;

    private PrilefenAdapterFileSelectorFileItemBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ImageView ivFileIcon, @NonNull ImageView ivNavArrow,
            @NonNull TextView tvFileName, @NonNull TextView tvFileNum) {
        this.rootView = rootView;
        this.ivFileIcon = ivFileIcon;
        this.ivNavArrow = ivNavArrow;
        this.tvFileName = tvFileName;
        this.tvFileNum = tvFileNum;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrilefenAdapterFileSelectorFileItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item's layout params are not resolved against a
        // container and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrilefenAdapterFileSelectorFileItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here while attaching with false lets the inflater build matching
        // LayoutParams, while attachToParent alone decides attachment. When attachToParent is
        // true, parent must not be null, or addView fails.
        View root = inflater.inflate(R.layout.prilefen_adapter_file_selector_file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrilefenAdapterFileSelectorFileItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before it searches, so a labeled break on the first miss
        // leaves id naming that view. For example, if tvFileName is absent, the first two views
        // are found, the third check breaks, and the message names tvFileName.
        missingId: {
            id = R.id.ivFileIcon;
            ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFileIcon == null) {
                break missingId;
            }

            id = R.id.ivNavArrow;
            ImageView ivNavArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivNavArrow == null) {
                break missingId;
            }

            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tvFileNum;
            TextView tvFileNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFileNum == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ShapeConstraintLayout; any other root
            // type throws ClassCastException here.
            return new PrilefenAdapterFileSelectorFileItemBinding((ShapeConstraintLayout) rootView,
                    ivFileIcon, ivNavArrow, tvFileName, tvFileNum);
        }
        // Converts the numeric id into its package:type/name form so the exception names a
        // readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
