/*
 * Gives a game-management list item typed references to its five child views under a
 * ConstraintLayout root: a ShapeImageView focus stroke, an ExeFileLogoView cover and three
 * TextViews for name, size and last start time. Both inflate overloads end in bind. bind looks up
 * each view by id in a fixed order and throws NullPointerException naming the first id it cannot
 * find. Once built, the binding holds only these final references.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.xj.prilefen.ExeFileLogoView;
import com.xj.prilefen.R;

public final class PrilefenAdapterItemGameManageGameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeImageView ivFocusStroke;

    /**
     * Uses the same ExeFileLogoView class that the local game detail binding takes for its
     * ivGameCover slot, so this layout's cover id must resolve to that class too.
     */
    @NonNull
    public final ExeFileLogoView ivGameCover;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameSize;

    @NonNull
    public final TextView tvLastStartTime;

    /**
     * Private, so bind is the only way to build one, and every view passed here has already been
     * checked for null.
     */
    private PrilefenAdapterItemGameManageGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeImageView ivFocusStroke, @NonNull ExeFileLogoView ivGameCover,
            @NonNull TextView tvGameName, @NonNull TextView tvGameSize,
            @NonNull TextView tvLastStartTime) {
        this.rootView = rootView;
        this.ivFocusStroke = ivFocusStroke;
        this.ivGameCover = ivGameCover;
        this.tvGameName = tvGameName;
        this.tvGameSize = tvGameSize;
        this.tvLastStartTime = tvLastStartTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrilefenAdapterItemGameManageGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view with no parent LayoutParams resolved. An adapter that needs
        // container params should call the three-argument overload with its parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrilefenAdapterItemGameManageGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so LayoutParams come from parent and only
        // attachToParent decides whether addView runs. That call needs a non-null parent.
        View root = inflater.inflate(R.layout.prilefen_adapter_item_game_manage_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrilefenAdapterItemGameManageGameBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from ivFocusStroke to tvLastStartTime and stop at the first null. For
        // example, if ivGameCover is absent, only ivFocusStroke is found and the message names
        // ivGameCover.
        missingId: {
            id = R.id.ivFocusStroke;
            ShapeImageView ivFocusStroke = ViewBindings.findChildViewById(rootView, id);
            if (ivFocusStroke == null) {
                break missingId;
            }

            id = R.id.ivGameCover;
            // The found view must be an ExeFileLogoView or a subclass, or this assignment throws
            // ClassCastException.
            ExeFileLogoView ivGameCover = ViewBindings.findChildViewById(rootView, id);
            if (ivGameCover == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tvGameSize;
            TextView tvGameSize = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSize == null) {
                break missingId;
            }

            id = R.id.tvLastStartTime;
            TextView tvLastStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastStartTime == null) {
                break missingId;
            }

            // The root cast requires the item layout's top element to be a ConstraintLayout or a
            // subclass of it.
            return new PrilefenAdapterItemGameManageGameBinding((ConstraintLayout) rootView,
                    ivFocusStroke, ivGameCover, tvGameName, tvGameSize, tvLastStartTime);
        }
        // Runs only after a break, when id still holds the missing id. getResourceName makes it
        // readable in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
