package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xj.prilefen.R;

public abstract class PrilefenPromotionalDiaogAdpaterItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;

    public PrilefenPromotionalDiaogAdpaterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PrilefenPromotionalDiaogAdpaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenPromotionalDiaogAdpaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrilefenPromotionalDiaogAdpaterItemBinding>inflateInternal(inflater, R.layout.prilefen_promotional_diaog_adpater_item, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenPromotionalDiaogAdpaterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenPromotionalDiaogAdpaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrilefenPromotionalDiaogAdpaterItemBinding>inflateInternal(inflater, R.layout.prilefen_promotional_diaog_adpater_item, null, false, component);
    }

    public static PrilefenPromotionalDiaogAdpaterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenPromotionalDiaogAdpaterItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrilefenPromotionalDiaogAdpaterItemBinding)bind(component, view, R.layout.prilefen_promotional_diaog_adpater_item);
    }
}
