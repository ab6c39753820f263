/*
 * Gives a download-task title row typed references to its five child views under a
 * ConstraintLayout root: a ShapeButton, a ShapeTextView and three TextViews. Inflating and binding
 * follow one path, inflate to bind. bind throws NullPointerException naming the first id it cannot
 * resolve. Fields are final and non-null once construction succeeds, so callers need no null
 * checks.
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

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.xj.prilefen.R;

public final class PrilefenAdapterItemDownloadTaskTitleBinding implements ViewBinding {
    /**
     * getRoot exposes this with the narrower return type ConstraintLayout, so callers can use
     * ConstraintLayout methods without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeButton btnTitleAction;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final ShapeTextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private PrilefenAdapterItemDownloadTaskTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeButton btnTitleAction, @NonNull TextView tvContent,
            @NonNull TextView tvNum, @NonNull ShapeTextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnTitleAction = btnTitleAction;
        this.tvContent = tvContent;
        this.tvNum = tvNum;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrilefenAdapterItemDownloadTaskTitleBinding inflate(@NonNull LayoutInflater inflater
            ) {
        // Inflates detached with no parent, so layout params from the row's XML root are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrilefenAdapterItemDownloadTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams even when attachment is deferred. With attachToParent true,
        // parent must be non-null, or addView fails.
        View root = inflater.inflate(R.layout.prilefen_adapter_item_download_task_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrilefenAdapterItemDownloadTaskTitleBinding bind(@NonNull View rootView) {
        int id;
        // Order is btnTitleAction, tvContent, tvNum, tvSubTitle, tvTitle. For example, if tvNum is
        // missing, the message names tvNum and tvSubTitle and tvTitle are never looked up.
        missingId: {
            id = R.id.btnTitleAction;
            ShapeButton btnTitleAction = ViewBindings.findChildViewById(rootView, id);
            if (btnTitleAction == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            // The id must resolve to a ShapeTextView or a subclass. A plain TextView here throws
            // ClassCastException at this assignment, not the missing-view exception.
            ShapeTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded, so every constructor argument is
            // non-null.
            return new PrilefenAdapterItemDownloadTaskTitleBinding((ConstraintLayout) rootView,
                    btnTitleAction, tvContent, tvNum, tvSubTitle, tvTitle);
        }
        // Runs only after a break, with id left at the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
