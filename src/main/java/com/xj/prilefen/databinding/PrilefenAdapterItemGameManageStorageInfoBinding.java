/*
 * Binds the storage-info list item layout to typed fields. Both inflate overloads end in bind,
 * which looks up each required child by id and passes them all to the private constructor, so an
 * instance exists only once every view has been found. The root serves as both rootView and
 * clGameManage, so it is cast rather than searched for. The first absent child ends bind with a
 * NullPointerException that names its resource id.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.prilefen.R;
import com.xj.prilefen.view.StorageInfoItemView;
import com.xj.prilefen.view.StorageInfoProgressView;

public final class PrilefenAdapterItemGameManageStorageInfoBinding implements ViewBinding {
    /**
     * The same object as clGameManage; getRoot hands it out.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final StorageInfoItemView availableInfoItemView;
    @NonNull
    public final ConstraintLayout clGameManage;
    @NonNull
    public final StorageInfoItemView gameInfoItemView;
    @NonNull
    public final ImageView ivFileIcon;
    @NonNull
    public final StorageInfoItemView mediaInfoItemView;
    @NonNull
    public final StorageInfoItemView otherInfoItemView;
    @NonNull
    public final StorageInfoProgressView storageInfoProgressView;

    /**
     * With a null parent, the root element's layout_ attributes are not turned into layout params,
     * and the view stays detached.
     */
    @NonNull
    public static PrilefenAdapterItemGameManageStorageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrilefenAdapterItemGameManageStorageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root rather than parent;
        // attaching is done by hand below, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.prilefen_adapter_item_game_manage_storage_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private PrilefenAdapterItemGameManageStorageInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull StorageInfoItemView availableInfoItemView,
            @NonNull ConstraintLayout clGameManage, @NonNull StorageInfoItemView gameInfoItemView,
            @NonNull ImageView ivFileIcon, @NonNull StorageInfoItemView mediaInfoItemView,
            @NonNull StorageInfoItemView otherInfoItemView,
            @NonNull StorageInfoProgressView storageInfoProgressView) {
        this.rootView = rootView;
        this.availableInfoItemView = availableInfoItemView;
        this.clGameManage = clGameManage;
        this.gameInfoItemView = gameInfoItemView;
        this.ivFileIcon = ivFileIcon;
        this.mediaInfoItemView = mediaInfoItemView;
        this.otherInfoItemView = otherInfoItemView;
        this.storageInfoProgressView = storageInfoProgressView;
    }

    @NonNull
    public static PrilefenAdapterItemGameManageStorageInfoBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the view that was missing.
        int id;
        // Every lookup breaks out of this block on null; only the return at its end skips the
        // throw below.
        missingId: {
            id = R.id.availableInfoItemView;
            // findChildViewById searches the root's children and their descendants, never the root
            // itself, and yields null when nothing matches.
            StorageInfoItemView availableInfoItemView = ViewBindings.findChildViewById(rootView, id);
            if (availableInfoItemView == null) {
                break missingId;
            }

            // The root is this view itself, so it is cast, not looked up; a root of another type
            // throws ClassCastException here.
            ConstraintLayout clGameManage = (ConstraintLayout) rootView;

            id = R.id.gameInfoItemView;
            StorageInfoItemView gameInfoItemView = ViewBindings.findChildViewById(rootView, id);
            if (gameInfoItemView == null) {
                break missingId;
            }

            id = R.id.ivFileIcon;
            ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFileIcon == null) {
                break missingId;
            }

            id = R.id.mediaInfoItemView;
            StorageInfoItemView mediaInfoItemView = ViewBindings.findChildViewById(rootView, id);
            if (mediaInfoItemView == null) {
                break missingId;
            }

            id = R.id.otherInfoItemView;
            StorageInfoItemView otherInfoItemView = ViewBindings.findChildViewById(rootView, id);
            if (otherInfoItemView == null) {
                break missingId;
            }

            id = R.id.storageInfoProgressView;
            StorageInfoProgressView storageInfoProgressView = ViewBindings.findChildViewById(rootView, id);
            if (storageInfoProgressView == null) {
                break missingId;
            }

            return new PrilefenAdapterItemGameManageStorageInfoBinding((ConstraintLayout) rootView,
                    availableInfoItemView, clGameManage, gameInfoItemView, ivFileIcon,
                    mediaInfoItemView, otherInfoItemView, storageInfoProgressView);
        }
        // getResourceName gives the package:type/entry form, so a missing ivFileIcon produces a
        // message ending in id/ivFileIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
