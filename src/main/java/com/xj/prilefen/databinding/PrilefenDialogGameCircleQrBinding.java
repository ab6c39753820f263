package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.xj.prilefen.R;
import eightbitlab.com.blurview.BlurView;

public abstract class PrilefenDialogGameCircleQrBinding extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final ShapeButton btnSave;
    @NonNull
    public final ImageView ivCircleQr;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ShapeLinearLayout layoutView;
    @NonNull
    public final FrameLayout rootView;

    public PrilefenDialogGameCircleQrBinding(Object _bindingComponent, View _root, int _localFieldCount, BlurView blurView, ShapeButton btnSave, ImageView ivCircleQr, ImageView ivClose, ShapeLinearLayout layoutView, FrameLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.btnSave = btnSave;
        this.ivCircleQr = ivCircleQr;
        this.ivClose = ivClose;
        this.layoutView = layoutView;
        this.rootView = rootView;
    }

    @NonNull
    public static PrilefenDialogGameCircleQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenDialogGameCircleQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrilefenDialogGameCircleQrBinding>inflateInternal(inflater, R.layout.prilefen_dialog_game_circle_qr, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenDialogGameCircleQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenDialogGameCircleQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrilefenDialogGameCircleQrBinding>inflateInternal(inflater, R.layout.prilefen_dialog_game_circle_qr, null, false, component);
    }

    public static PrilefenDialogGameCircleQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenDialogGameCircleQrBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrilefenDialogGameCircleQrBinding)bind(component, view, R.layout.prilefen_dialog_game_circle_qr);
    }
}
