package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.prilefen.R;

/**
 * Binding for the merge layout of ExeFileLogoView: the cover image with the exe icon over it. The
 * root is the parent the layout was merged into.
 */
public final class PrilefenViewExeFileLogoViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivExeCover;
    @NonNull
    public final ImageView ivExeIcon;

    private PrilefenViewExeFileLogoViewBinding(@NonNull View rootView, @NonNull ImageView ivExeCover,
            @NonNull ImageView ivExeIcon) {
        this.rootView = rootView;
        this.ivExeCover = ivExeCover;
        this.ivExeIcon = ivExeIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrilefenViewExeFileLogoViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.prilefen_view_exe_file_logo_view, parent);
        return bind(parent);
    }

    @NonNull
    public static PrilefenViewExeFileLogoViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivExeCover;
            ImageView ivExeCover = ViewBindings.findChildViewById(rootView, id);
            if (ivExeCover == null) {
                break missingId;
            }
            id = R.id.ivExeIcon;
            ImageView ivExeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivExeIcon == null) {
                break missingId;
            }
            return new PrilefenViewExeFileLogoViewBinding(rootView, ivExeCover, ivExeIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
