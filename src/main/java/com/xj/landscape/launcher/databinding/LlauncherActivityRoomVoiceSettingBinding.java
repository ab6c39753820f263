/*
 * Gives typed access to the voice setting layout's two progress bars, a RoundedProgressBar and a
 * DragRoundedProgressBar. Its bind and inflate entry points pass this layout's resource id to the
 * base class and cast the result. Unlike the other bindings here, the root view is not exposed as
 * a public field, so callers reach it through getRoot.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.common.view.DragRoundedProgressBar;
import com.xj.common.view.RoundedProgressBar;
import com.xj.landscape.launcher.R;

public abstract class LlauncherActivityRoomVoiceSettingBinding extends ViewDataBinding {

    @NonNull
    public final RoundedProgressBar pbLocalVolume;
    @NonNull
    public final DragRoundedProgressBar pbTeamVolume;

    /**
     * The parameter order must match the casts in the implementing class, which passes slot 1 and
     * then slot 2.
     */
    public LlauncherActivityRoomVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedProgressBar pbLocalVolume
        , DragRoundedProgressBar pbTeamVolume
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbLocalVolume = pbLocalVolume;
        this.pbTeamVolume = pbTeamVolume;
    }

    public static LlauncherActivityRoomVoiceSettingBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default component, which may be null if none was ever
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LlauncherActivityRoomVoiceSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from llauncher_activity_room_voice_setting for the cast to this type
        // to hold.
        return (LlauncherActivityRoomVoiceSettingBinding)bind(component, view, R.layout.llauncher_activity_room_voice_setting);
    }
    @NonNull
    public static LlauncherActivityRoomVoiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root. With false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LlauncherActivityRoomVoiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LlauncherActivityRoomVoiceSettingBinding)inflateInternal(inflater, R.layout.llauncher_activity_room_voice_setting, root, attachToRoot, component);
    }
    @NonNull
    public static LlauncherActivityRoomVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LlauncherActivityRoomVoiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must place the returned root view.
        return (LlauncherActivityRoomVoiceSettingBinding)inflateInternal(inflater, R.layout.llauncher_activity_room_voice_setting, null, false, component);
    }
}
