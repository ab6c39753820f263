/*
 * Gives typed access to the 17 views of the scan-device layout. Their types include image views,
 * text views, linear layouts, a frame layout and a RippleView. All instances come through the
 * static bind or inflate methods, which pass this layout's resource id to the base class and cast
 * the result. The constructor only stores the views it is handed, so which view a field holds
 * depends entirely on the argument order used by the implementing class.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.zenverex.newgameworld.view.ripple.RippleView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherActivityScanDeviceBinding extends ViewDataBinding {

    @NonNull
    public final ShapeImageView btnBack;
    @NonNull
    public final TextView firmwareCheckTv;
    @NonNull
    public final TextView firstStartDescTextTv;
    @NonNull
    public final TextView firstStartTextTv;
    @NonNull
    public final ImageView icNewSacnBg;
    @NonNull
    public final ShapeTextView manualBlePair1Tv;
    @NonNull
    public final ShapeTextView reconnectTv;
    @NonNull
    public final RippleView rippleView;
    @NonNull
    public final ShapeFrameLayout rippleViewFl;
    @NonNull
    public final LinearLayout scaleBleLayout;
    @NonNull
    public final ImageView scaleGamepadLogo01;
    @NonNull
    public final ImageView scaleGamepadLogo02;
    @NonNull
    public final LinearLayout scanBleErrLayout;
    @NonNull
    public final TextView tutorial1Tv;
    @NonNull
    public final TextView tvConnectFailTips;
    @NonNull
    public final TextView tvConnectFailTips2;
    @NonNull
    public final TextView tvNoFoundHints;

    /**
     * Takes the views in alphabetical field order. A view added to the layout needs a matching
     * parameter here, plus a cast in the same position in the implementing class.
     */
    public LlauncherActivityScanDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeImageView btnBack
        , TextView firmwareCheckTv
        , TextView firstStartDescTextTv
        , TextView firstStartTextTv
        , ImageView icNewSacnBg
        , ShapeTextView manualBlePair1Tv
        , ShapeTextView reconnectTv
        , RippleView rippleView
        , ShapeFrameLayout rippleViewFl
        , LinearLayout scaleBleLayout
        , ImageView scaleGamepadLogo01
        , ImageView scaleGamepadLogo02
        , LinearLayout scanBleErrLayout
        , TextView tutorial1Tv
        , TextView tvConnectFailTips
        , TextView tvConnectFailTips2
        , TextView tvNoFoundHints
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.firmwareCheckTv = firmwareCheckTv;
        this.firstStartDescTextTv = firstStartDescTextTv;
        this.firstStartTextTv = firstStartTextTv;
        this.icNewSacnBg = icNewSacnBg;
        this.manualBlePair1Tv = manualBlePair1Tv;
        this.reconnectTv = reconnectTv;
        this.rippleView = rippleView;
        this.rippleViewFl = rippleViewFl;
        this.scaleBleLayout = scaleBleLayout;
        this.scaleGamepadLogo01 = scaleGamepadLogo01;
        this.scaleGamepadLogo02 = scaleGamepadLogo02;
        this.scanBleErrLayout = scanBleErrLayout;
        this.tutorial1Tv = tutorial1Tv;
        this.tvConnectFailTips = tvConnectFailTips;
        this.tvConnectFailTips2 = tvConnectFailTips2;
        this.tvNoFoundHints = tvNoFoundHints;
    }

    public static LlauncherActivityScanDeviceBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default component, which is null unless one was
        // registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LlauncherActivityScanDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from llauncher_activity_scan_device; the
        // returned binding is cast to this type.
        return (LlauncherActivityScanDeviceBinding)bind(component, view, R.layout.llauncher_activity_scan_device);
    }
    @NonNull
    public static LlauncherActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When attachToRoot is false, root only lends layout parameters and the
        // caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LlauncherActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes an explicit component typed as Object. inflateInternal inflates the layout and
        // maps it into the implementation registered for it.
        return (LlauncherActivityScanDeviceBinding)inflateInternal(inflater, R.layout.llauncher_activity_scan_device, root, attachToRoot, component);
    }
    @NonNull
    public static LlauncherActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LlauncherActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters are not resolved against any container
        // until the caller attaches the view.
        return (LlauncherActivityScanDeviceBinding)inflateInternal(inflater, R.layout.llauncher_activity_scan_device, null, false, component);
    }
}
