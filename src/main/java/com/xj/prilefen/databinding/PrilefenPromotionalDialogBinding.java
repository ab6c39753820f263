package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xj.prilefen.R;

public abstract class PrilefenPromotionalDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView enBgImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView zhBgImage;

    public PrilefenPromotionalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, ImageView enBgImage, RecyclerView recyclerView, ImageView zhBgImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.enBgImage = enBgImage;
        this.recyclerView = recyclerView;
        this.zhBgImage = zhBgImage;
    }

    @NonNull
    public static PrilefenPromotionalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenPromotionalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrilefenPromotionalDialogBinding>inflateInternal(inflater, R.layout.prilefen_promotional_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenPromotionalDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenPromotionalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrilefenPromotionalDialogBinding>inflateInternal(inflater, R.layout.prilefen_promotional_dialog, null, false, component);
    }

    public static PrilefenPromotionalDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenPromotionalDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrilefenPromotionalDialogBinding)bind(component, view, R.layout.prilefen_promotional_dialog);
    }
}
