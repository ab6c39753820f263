/*
 * Gives typed access to the three views of the control_profile_list_activity layout: two images
 * and a RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. Both bind overloads end in ViewDataBinding.bind, which returns the concrete subclass
 * whose constructor fills the final view fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers can use them and leave the deprecated ones
 * alone.
 */
package com.xj.pcvirtualbtn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xj.pcvirtualbtn.R;

public abstract class ControlProfileListActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addProfileImage;
    @NonNull
    public final ImageView importProfileImage;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only reachable from a subclass, since the class is abstract. Each view reference is stored
     * once here and never reassigned, so the subclass must have found every view in the inflated
     * tree before calling this.
     */
    public ControlProfileListActivityBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ImageView addProfileImage, ImageView importProfileImage,
                                             RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addProfileImage = addProfileImage;
        this.importProfileImage = importProfileImage;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ControlProfileListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below with no parent and no attaching. The caller
        // must add the returned root to a container, or set it as content, itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlProfileListActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ControlProfileListActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ControlProfileListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.control_profile_list_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ControlProfileListActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return (ControlProfileListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.control_profile_list_activity, null, false, component);
    }

    public static ControlProfileListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlProfileListActivityBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // Passes this layout's id so the data binding library builds the binding for it; the
        // result is then cast to this type.
        return (ControlProfileListActivityBinding) bind(component, view, R.layout.control_profile_list_activity);
    }
}
