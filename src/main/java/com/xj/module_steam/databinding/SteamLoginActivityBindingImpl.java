package com.xj.module_steam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.xj.common.view.CommonLoadingView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xj.module_steam.R;

public class SteamLoginActivityBindingImpl extends SteamLoginActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"steam_login", "steam_login_input_verification_code", "steam_device_confirmation"},
            new int[] {3, 4, 5},
            new int[] {R.layout.steam_login, R.layout.steam_login_input_verification_code, R.layout.steam_device_confirmation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public SteamLoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SteamLoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (SteamDeviceConfirmationBinding) bindings[5], (LinearLayout) bindings[1], (CommonLoadingView) bindings[2], (SteamLoginBinding) bindings[3], (SteamLoginInputVerificationCodeBinding) bindings[4]);
        setContainedBinding(this.loginView);
        setContainedBinding(this.verificationCodeView);
        setContainedBinding(this.deviceConfirmationView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        loginView.invalidateAll();
        verificationCodeView.invalidateAll();
        deviceConfirmationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginView.hasPendingBindings()) {
            return true;
        }
        if (verificationCodeView.hasPendingBindings()) {
            return true;
        }
        if (deviceConfirmationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginView.setLifecycleOwner(lifecycleOwner);
        verificationCodeView.setLifecycleOwner(lifecycleOwner);
        deviceConfirmationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loginView);
        executeBindingsOn(verificationCodeView);
        executeBindingsOn(deviceConfirmationView);
    }
}
