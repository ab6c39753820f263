package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xj.prilefen.R;

public abstract class PrilefenSidebarHubTypeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.xj.prilefen.view.SidebarSeekbar calliperProgress;

    @NonNull
    public final android.widget.FrameLayout calliperProgressFl;

    @NonNull
    public final android.widget.TextView calliperProgressTv;

    @NonNull
    public final com.xj.prilefen.view.SidebarSwitchItemView crtSwitch;

    @NonNull
    public final com.xj.prilefen.view.SidebarProgressItemView frameRateLimitProgress;

    @NonNull
    public final com.xj.prilefen.view.SidebarSwitchItemView hdrSwitch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hudOptionsRv;

    @NonNull
    public final android.widget.ImageView hudPositionIv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hudPositionRv;

    @NonNull
    public final com.xj.prilefen.view.SidebarSwitchItemView hudSwitch;

    @NonNull
    public final com.xj.prilefen.view.SidebarSwitchItemView superResolutionSwitch;

    @NonNull
    public final com.xj.prilefen.view.SidebarSwitchItemView switchFrameRateLimit;

    public PrilefenSidebarHubTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xj.prilefen.view.SidebarSeekbar calliperProgress, android.widget.FrameLayout calliperProgressFl, android.widget.TextView calliperProgressTv, com.xj.prilefen.view.SidebarSwitchItemView crtSwitch, com.xj.prilefen.view.SidebarProgressItemView frameRateLimitProgress, com.xj.prilefen.view.SidebarSwitchItemView hdrSwitch, androidx.recyclerview.widget.RecyclerView hudOptionsRv, android.widget.ImageView hudPositionIv, androidx.recyclerview.widget.RecyclerView hudPositionRv, com.xj.prilefen.view.SidebarSwitchItemView hudSwitch, com.xj.prilefen.view.SidebarSwitchItemView superResolutionSwitch, com.xj.prilefen.view.SidebarSwitchItemView switchFrameRateLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calliperProgress = calliperProgress;
        this.calliperProgressFl = calliperProgressFl;
        this.calliperProgressTv = calliperProgressTv;
        this.crtSwitch = crtSwitch;
        this.frameRateLimitProgress = frameRateLimitProgress;
        this.hdrSwitch = hdrSwitch;
        this.hudOptionsRv = hudOptionsRv;
        this.hudPositionIv = hudPositionIv;
        this.hudPositionRv = hudPositionRv;
        this.hudSwitch = hudSwitch;
        this.superResolutionSwitch = superResolutionSwitch;
        this.switchFrameRateLimit = switchFrameRateLimit;
    }

    @NonNull
    public static PrilefenSidebarHubTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenSidebarHubTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrilefenSidebarHubTypeFragmentBinding>inflateInternal(inflater, R.layout.prilefen_sidebar_hub_type_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenSidebarHubTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenSidebarHubTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrilefenSidebarHubTypeFragmentBinding>inflateInternal(inflater, R.layout.prilefen_sidebar_hub_type_fragment, null, false, component);
    }

    public static PrilefenSidebarHubTypeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenSidebarHubTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrilefenSidebarHubTypeFragmentBinding)bind(component, view, R.layout.prilefen_sidebar_hub_type_fragment);
    }
}
