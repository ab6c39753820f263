/*
 * Binds the game-list grid item layout, whose ShapeConstraintLayout root holds a cover, a shadow,
 * a tag icon, the name text, and a download progress bar with its background and Group. inflate
 * creates the root detached, attaches it only on request, and always finishes in bind. bind gets
 * the root by cast and the seven children by id, and builds an instance only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;
import com.xj.prilefen.ExeFileLogoView;
import com.xj.prilefen.R;

public final class PrilefenAdapterItemGlGameListBinding implements ViewBinding {
    /**
     * Same object as gcGameItem.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final ShapeConstraintLayout gcGameItem;
    @NonNull
    public final Group groupDownloading;
    @NonNull
    public final ExeFileLogoView ivCover;
    @NonNull
    public final ShapeImageView ivShadow;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final ProgressBar pbDownloadProgress;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final ShapeView viewDownloadProgressBg;

    /**
     * With a null parent, the root's layout_ attributes yield no layout params, and the view is
     * returned unattached.
     */
    @NonNull
    public static PrilefenAdapterItemGlGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrilefenAdapterItemGlGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the call return the new root instead of parent; the manual
        // addView that follows requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.prilefen_adapter_item_gl_game_list, parent, false);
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

    private PrilefenAdapterItemGlGameListBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeConstraintLayout gcGameItem, @NonNull Group groupDownloading,
            @NonNull ExeFileLogoView ivCover, @NonNull ShapeImageView ivShadow,
            @NonNull ImageView ivTag, @NonNull ProgressBar pbDownloadProgress,
            @NonNull TextView tvGameName, @NonNull ShapeView viewDownloadProgressBg) {
        this.rootView = rootView;
        this.gcGameItem = gcGameItem;
        this.groupDownloading = groupDownloading;
        this.ivCover = ivCover;
        this.ivShadow = ivShadow;
        this.ivTag = ivTag;
        this.pbDownloadProgress = pbDownloadProgress;
        this.tvGameName = tvGameName;
        this.viewDownloadProgressBg = viewDownloadProgressBg;
    }

    @NonNull
    public static PrilefenAdapterItemGlGameListBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the code after the block can name the view that was
        // absent.
        int id;
        missingId: {
            // No lookup for the root: it is cast, so if it is not a ShapeConstraintLayout, a
            // ClassCastException is thrown before any child is searched.
            ShapeConstraintLayout gcGameItem = (ShapeConstraintLayout) rootView;

            id = R.id.groupDownloading;
            // Group is found like any child view; lookups run in this order, and the first null
            // one decides which id the error reports.
            Group groupDownloading = ViewBindings.findChildViewById(rootView, id);
            if (groupDownloading == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ExeFileLogoView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // The one snake-case id: field ivShadow is filled from iv_shadow, so renaming either
            // side means changing this line.
            id = R.id.iv_shadow;
            ShapeImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivShadow == null) {
                break missingId;
            }

            id = R.id.ivTag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.pbDownloadProgress;
            ProgressBar pbDownloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbDownloadProgress == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.viewDownloadProgressBg;
            ShapeView viewDownloadProgressBg = ViewBindings.findChildViewById(rootView, id);
            if (viewDownloadProgressBg == null) {
                break missingId;
            }

            return new PrilefenAdapterItemGlGameListBinding((ShapeConstraintLayout) rootView,
                    gcGameItem, groupDownloading, ivCover, ivShadow, ivTag, pbDownloadProgress,
                    tvGameName, viewDownloadProgressBg);
        }
        // Converts the failed id to its package:type/entry name; for example, a missing tvGameName
        // gives a message ending in id/tvGameName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
