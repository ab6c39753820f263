/*
 * Binds the views of the activity_token layout to typed final fields, so callers can reach them
 * without repeated findViewById calls. The flow matches the other bindings here: an inflate
 * overload inflates the layout detached, attaches it only on request, and then calls bind. bind
 * looks up each of its sixteen child views by id, in declaration order, and stops at the first one
 * that is missing. It then throws a NullPointerException that carries that id's resource name, so
 * a partly filled binding is never returned. The root view is used directly as the coordinator
 * field as well as the value getRoot returns.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.landscape.launcher.R;

public final class ActivityTokenBinding implements ViewBinding {
    @NonNull private final CoordinatorLayout rootView;

    @NonNull public final TextView accessTokenInfo;

    @NonNull public final LinearLayout authorized;

    @NonNull public final CoordinatorLayout coordinator;

    @NonNull public final TextView explanation;

    @NonNull public final TextView idTokenInfo;

    @NonNull public final LinearLayout loadingContainer;

    @NonNull public final TextView loadingDescription;

    @NonNull public final LinearLayout notAuthorized;

    @NonNull public final Button reauth;

    @NonNull public final Button refreshToken;

    @NonNull public final TextView refreshTokenInfo;

    @NonNull public final Button signOut;

    @NonNull public final LinearLayout userinfoCard;

    @NonNull public final TextView userinfoJson;

    @NonNull public final TextView userinfoName;

    @NonNull public final ImageView userinfoProfile;

    @NonNull public final Button viewProfile;

    @NonNull
    public static ActivityTokenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment, so the caller decides where getRoot() ends
        // up.
        return ActivityTokenBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityTokenBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The false attach flag keeps LayoutInflater returning the activity_token root, which bind
        // needs in order to cast and search it. The parent, if given, only shapes the layout
        // params.
        final View root = layoutInflater.inflate(R.layout.activity_token, viewGroup, false);
        // Adding the view by hand is the only way it gets attached. A true flag with a null
        // viewGroup would throw at addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return ActivityTokenBinding.bind(root);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    private ActivityTokenBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final TextView accessTokenInfo, @NonNull final LinearLayout authorized,
            @NonNull final CoordinatorLayout coordinator, @NonNull final TextView explanation,
            @NonNull final TextView idTokenInfo, @NonNull final LinearLayout loadingContainer,
            @NonNull final TextView loadingDescription,
            @NonNull final LinearLayout notAuthorized, @NonNull final Button reauth,
            @NonNull final Button refreshToken, @NonNull final TextView refreshTokenInfo,
            @NonNull final Button signOut, @NonNull final LinearLayout userinfoCard,
            @NonNull final TextView userinfoJson, @NonNull final TextView userinfoName,
            @NonNull final ImageView userinfoProfile, @NonNull final Button viewProfile) {
        this.rootView = rootView;
        this.accessTokenInfo = accessTokenInfo;
        this.authorized = authorized;
        this.coordinator = coordinator;
        this.explanation = explanation;
        this.idTokenInfo = idTokenInfo;
        this.loadingContainer = loadingContainer;
        this.loadingDescription = loadingDescription;
        this.notAuthorized = notAuthorized;
        this.reauth = reauth;
        this.refreshToken = refreshToken;
        this.refreshTokenInfo = refreshTokenInfo;
        this.signOut = signOut;
        this.userinfoCard = userinfoCard;
        this.userinfoJson = userinfoJson;
        this.userinfoName = userinfoName;
        this.userinfoProfile = userinfoProfile;
        this.viewProfile = viewProfile;
    }

    @NonNull
    public static ActivityTokenBinding bind(@NonNull View view) {
        // Records the id currently being resolved, so the error path below can report which
        // required view was absent.
        int id;
        // Every null result leaves this block through break, which bypasses the constructor call.
        // For example, if userinfo_profile is missing, the lookups up to userinfo_name succeed, id
        // is left at R.id.userinfo_profile, and that name appears in the exception.
        missingId: {
            id = R.id.access_token_info;
            TextView accessTokenInfo = ViewBindings.findChildViewById(view, id);
            if (accessTokenInfo == null) {
                break missingId;
            }

            id = R.id.authorized;
            LinearLayout authorized = ViewBindings.findChildViewById(view, id);
            if (authorized == null) {
                break missingId;
            }

            // No lookup is done because the coordinator is the bound view itself. A root that is
            // not a CoordinatorLayout throws ClassCastException here rather than the missing-view
            // exception.
            CoordinatorLayout coordinator = (CoordinatorLayout) view;

            id = R.id.explanation;
            TextView explanation = ViewBindings.findChildViewById(view, id);
            if (explanation == null) {
                break missingId;
            }

            id = R.id.id_token_info;
            TextView idTokenInfo = ViewBindings.findChildViewById(view, id);
            if (idTokenInfo == null) {
                break missingId;
            }

            id = R.id.loading_container;
            LinearLayout loadingContainer = ViewBindings.findChildViewById(view, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.loading_description;
            TextView loadingDescription = ViewBindings.findChildViewById(view, id);
            if (loadingDescription == null) {
                break missingId;
            }

            id = R.id.not_authorized;
            LinearLayout notAuthorized = ViewBindings.findChildViewById(view, id);
            if (notAuthorized == null) {
                break missingId;
            }

            id = R.id.reauth;
            Button reauth = ViewBindings.findChildViewById(view, id);
            if (reauth == null) {
                break missingId;
            }

            id = R.id.refresh_token;
            Button refreshToken = ViewBindings.findChildViewById(view, id);
            if (refreshToken == null) {
                break missingId;
            }

            id = R.id.refresh_token_info;
            TextView refreshTokenInfo = ViewBindings.findChildViewById(view, id);
            if (refreshTokenInfo == null) {
                break missingId;
            }

            id = R.id.sign_out;
            Button signOut = ViewBindings.findChildViewById(view, id);
            if (signOut == null) {
                break missingId;
            }

            id = R.id.userinfo_card;
            LinearLayout userinfoCard = ViewBindings.findChildViewById(view, id);
            if (userinfoCard == null) {
                break missingId;
            }

            id = R.id.userinfo_json;
            TextView userinfoJson = ViewBindings.findChildViewById(view, id);
            if (userinfoJson == null) {
                break missingId;
            }

            id = R.id.userinfo_name;
            TextView userinfoName = ViewBindings.findChildViewById(view, id);
            if (userinfoName == null) {
                break missingId;
            }

            id = R.id.userinfo_profile;
            ImageView userinfoProfile = ViewBindings.findChildViewById(view, id);
            if (userinfoProfile == null) {
                break missingId;
            }

            id = R.id.view_profile;
            Button viewProfile = ViewBindings.findChildViewById(view, id);
            if (viewProfile == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups return non-null, so every @NonNull field is
            // set. The root is passed both as rootView and as coordinator.
            return new ActivityTokenBinding((CoordinatorLayout) view, accessTokenInfo, authorized,
                    coordinator, explanation, idTokenInfo, loadingContainer, loadingDescription,
                    notAuthorized, reauth, refreshToken, refreshTokenInfo, signOut, userinfoCard,
                    userinfoJson, userinfoName, userinfoProfile, viewProfile);
        }
        // Turns the numeric id into its full resource name so the failure message is readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
