/*
 * Gives a download-task list item typed references to its sixteen child views under a
 * ConstraintLayout root. These include two Group helpers, a cover, a progress bar and several
 * time, size and speed texts. Both inflate overloads inflate the item without attaching it, add it
 * to parent only when asked, and pass the root to bind. bind resolves every view by id in a fixed
 * order and throws NullPointerException naming the first id it cannot find. A layout edit that
 * drops or renames an id therefore fails on the first inflate instead of leaving a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.xj.base.view.RoundedImageView;
import com.xj.prilefen.R;

public final class PrilefenAdapterItemDownloadTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references. Callers can
     * show or hide that whole set through this one field. The layout XML decides which views the
     * set holds.
     */
    @NonNull
    public final Group groupDownloading;

    /**
     * Works the same way as groupDownloading for a second set of views. If both groups reference
     * the same view, the visibility set last wins for that view.
     */
    @NonNull
    public final Group groupFail;

    @NonNull
    public final ImageView ivDownloadAction;

    @NonNull
    public final RoundedImageView ivDownloadTaskCover;

    @NonNull
    public final ImageView ivFileDownloadProgress;

    /**
     * Typed as ShapeImageView, so this id must resolve to that class or a subclass, or bind fails
     * with ClassCastException.
     */
    @NonNull
    public final ShapeImageView ivFocusStroke;

    @NonNull
    public final ProgressBar pbDownloadProgress;

    @NonNull
    public final TextView tvCompleteTime;

    @NonNull
    public final TextView tvDownloadPercent;

    @NonNull
    public final TextView tvDownloadSpeed;

    @NonNull
    public final TextView tvDownloadedSize;

    @NonNull
    public final TextView tvFailInfo;

    @NonNull
    public final TextView tvFailTime;

    @NonNull
    public final TextView tvLeftTime;

    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final TextView tvTotalSize;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private PrilefenAdapterItemDownloadTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupDownloading, @NonNull Group groupFail,
            @NonNull ImageView ivDownloadAction, @NonNull RoundedImageView ivDownloadTaskCover,
            @NonNull ImageView ivFileDownloadProgress, @NonNull ShapeImageView ivFocusStroke,
            @NonNull ProgressBar pbDownloadProgress, @NonNull TextView tvCompleteTime,
            @NonNull TextView tvDownloadPercent, @NonNull TextView tvDownloadSpeed,
            @NonNull TextView tvDownloadedSize, @NonNull TextView tvFailInfo,
            @NonNull TextView tvFailTime, @NonNull TextView tvLeftTime,
            @NonNull TextView tvTaskName, @NonNull TextView tvTotalSize) {
        this.rootView = rootView;
        this.groupDownloading = groupDownloading;
        this.groupFail = groupFail;
        this.ivDownloadAction = ivDownloadAction;
        this.ivDownloadTaskCover = ivDownloadTaskCover;
        this.ivFileDownloadProgress = ivFileDownloadProgress;
        this.ivFocusStroke = ivFocusStroke;
        this.pbDownloadProgress = pbDownloadProgress;
        this.tvCompleteTime = tvCompleteTime;
        this.tvDownloadPercent = tvDownloadPercent;
        this.tvDownloadSpeed = tvDownloadSpeed;
        this.tvDownloadedSize = tvDownloadedSize;
        this.tvFailInfo = tvFailInfo;
        this.tvFailTime = tvFailTime;
        this.tvLeftTime = tvLeftTime;
        this.tvTaskName = tvTaskName;
        this.tvTotalSize = tvTotalSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrilefenAdapterItemDownloadTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view with no parent layout params applied. Callers that need params
        // from a RecyclerView or other container should use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrilefenAdapterItemDownloadTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so LayoutParams come from parent. Only
        // attachToParent decides whether addView runs, and it needs a non-null parent when true.
        View root = inflater.inflate(R.layout.prilefen_adapter_item_download_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrilefenAdapterItemDownloadTaskBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order written below and stop at the first null. If several views are
        // missing, only the earliest is reported. For example, with tvFailInfo and tvLeftTime both
        // absent, the exception names tvFailInfo and tvLeftTime is never searched for.
        missingId: {
            id = R.id.groupDownloading;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. Its generic result is cast by this assignment, so a view of the
            // wrong class with this id throws ClassCastException instead of the missing-view
            // error.
            Group groupDownloading = ViewBindings.findChildViewById(rootView, id);
            if (groupDownloading == null) {
                break missingId;
            }

            id = R.id.groupFail;
            Group groupFail = ViewBindings.findChildViewById(rootView, id);
            if (groupFail == null) {
                break missingId;
            }

            id = R.id.ivDownloadAction;
            ImageView ivDownloadAction = ViewBindings.findChildViewById(rootView, id);
            if (ivDownloadAction == null) {
                break missingId;
            }

            id = R.id.ivDownloadTaskCover;
            RoundedImageView ivDownloadTaskCover = ViewBindings.findChildViewById(rootView, id);
            if (ivDownloadTaskCover == null) {
                break missingId;
            }

            id = R.id.ivFileDownloadProgress;
            ImageView ivFileDownloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivFileDownloadProgress == null) {
                break missingId;
            }

            id = R.id.ivFocusStroke;
            ShapeImageView ivFocusStroke = ViewBindings.findChildViewById(rootView, id);
            if (ivFocusStroke == null) {
                break missingId;
            }

            id = R.id.pbDownloadProgress;
            // A plain ProgressBar. Whether it is determinate, and its range, come from the layout,
            // not from this binding.
            ProgressBar pbDownloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbDownloadProgress == null) {
                break missingId;
            }

            id = R.id.tvCompleteTime;
            TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteTime == null) {
                break missingId;
            }

            id = R.id.tvDownloadPercent;
            TextView tvDownloadPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadPercent == null) {
                break missingId;
            }

            id = R.id.tvDownloadSpeed;
            TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadSpeed == null) {
                break missingId;
            }

            id = R.id.tvDownloadedSize;
            TextView tvDownloadedSize = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadedSize == null) {
                break missingId;
            }

            id = R.id.tvFailInfo;
            TextView tvFailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvFailInfo == null) {
                break missingId;
            }

            id = R.id.tvFailTime;
            TextView tvFailTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFailTime == null) {
                break missingId;
            }

            id = R.id.tvLeftTime;
            TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTime == null) {
                break missingId;
            }

            id = R.id.tvTaskName;
            TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R.id.tvTotalSize;
            TextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSize == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout or a
            // subclass of it.
            return new PrilefenAdapterItemDownloadTaskBinding((ConstraintLayout) rootView,
                    groupDownloading, groupFail, ivDownloadAction, ivDownloadTaskCover,
                    ivFileDownloadProgress, ivFocusStroke, pbDownloadProgress, tvCompleteTime,
                    tvDownloadPercent, tvDownloadSpeed, tvDownloadedSize, tvFailInfo, tvFailTime,
                    tvLeftTime, tvTaskName, tvTotalSize);
        }
        // Runs only after a break, when id still holds the id that was not found. getResourceName
        // turns it into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
