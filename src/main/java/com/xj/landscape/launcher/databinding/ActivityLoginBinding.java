/*
 * Keeps typed references to every view in the activity_login layout, so callers do not have to
 * look them up by id again. Both inflate overloads create the layout detached and then pass its
 * root to bind. Callers can also call bind directly on a view they have already inflated. bind
 * resolves each required child in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. As a result, an instance exists only when every field has been filled. The
 * root is cast to CoordinatorLayout and is stored both as the value getRoot returns and as the
 * coordinator field.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.xj.landscape.launcher.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull private final CoordinatorLayout rootView;

    @NonNull public final LinearLayout authContainer;

    @NonNull public final TextView authEndpoint;

    @NonNull public final Spinner browserSelector;

    @NonNull public final TextView clientId;

    @NonNull public final CoordinatorLayout coordinator;

    @NonNull public final LinearLayout errorContainer;

    @NonNull public final TextView errorDescription;

    @NonNull public final LinearLayout loadingContainer;

    @NonNull public final TextView loadingDescription;

    @NonNull public final TextInputEditText loginHintValue;

    @NonNull public final CheckBox pendingIntentsCheckbox;

    @NonNull public final Button retry;

    @NonNull public final Button startAuth;

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the returned root belongs to no parent and the caller
        // must add getRoot() to a window or container.
        return ActivityLoginBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always uses attachToRoot false so LayoutInflater returns the layout's own root
        // rather than the parent, which is the view bind expects. The parent still supplies layout
        // params.
        final View root = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null despite its annotation, because
        // addView is called on it.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return ActivityLoginBinding.bind(root);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    private ActivityLoginBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final LinearLayout authContainer, @NonNull final TextView authEndpoint,
            @NonNull final Spinner browserSelector, @NonNull final TextView clientId,
            @NonNull final CoordinatorLayout coordinator,
            @NonNull final LinearLayout errorContainer, @NonNull final TextView errorDescription,
            @NonNull final LinearLayout loadingContainer,
            @NonNull final TextView loadingDescription,
            @NonNull final TextInputEditText loginHintValue,
            @NonNull final CheckBox pendingIntentsCheckbox, @NonNull final Button retry,
            @NonNull final Button startAuth) {
        this.rootView = rootView;
        this.authContainer = authContainer;
        this.authEndpoint = authEndpoint;
        this.browserSelector = browserSelector;
        this.clientId = clientId;
        this.coordinator = coordinator;
        this.errorContainer = errorContainer;
        this.errorDescription = errorDescription;
        this.loadingContainer = loadingContainer;
        this.loadingDescription = loadingDescription;
        this.loginHintValue = loginHintValue;
        this.pendingIntentsCheckbox = pendingIntentsCheckbox;
        this.retry = retry;
        this.startAuth = startAuth;
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress so that, after a break out of the block below,
        // the exception can name the view that was absent.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw. For example, if only start_auth is missing, every earlier check
        // passes, id ends as R.id.start_auth, and that id's name goes into the message.
        missingId: {
            id = R.id.auth_container;
            LinearLayout authContainer = ViewBindings.findChildViewById(view, id);
            if (authContainer == null) {
                break missingId;
            }

            id = R.id.auth_endpoint;
            TextView authEndpoint = ViewBindings.findChildViewById(view, id);
            if (authEndpoint == null) {
                break missingId;
            }

            id = R.id.browser_selector;
            Spinner browserSelector = ViewBindings.findChildViewById(view, id);
            if (browserSelector == null) {
                break missingId;
            }

            id = R.id.client_id;
            TextView clientId = ViewBindings.findChildViewById(view, id);
            if (clientId == null) {
                break missingId;
            }

            // The coordinator is the root view itself, so there is no lookup and no null check. A
            // root of any other type fails here with a ClassCastException instead.
            CoordinatorLayout coordinator = (CoordinatorLayout) view;

            id = R.id.error_container;
            LinearLayout errorContainer = ViewBindings.findChildViewById(view, id);
            if (errorContainer == null) {
                break missingId;
            }

            id = R.id.error_description;
            TextView errorDescription = ViewBindings.findChildViewById(view, id);
            if (errorDescription == null) {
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

            id = R.id.login_hint_value;
            TextInputEditText loginHintValue = ViewBindings.findChildViewById(view, id);
            if (loginHintValue == null) {
                break missingId;
            }

            id = R.id.pending_intents_checkbox;
            CheckBox pendingIntentsCheckbox = ViewBindings.findChildViewById(view, id);
            if (pendingIntentsCheckbox == null) {
                break missingId;
            }

            id = R.id.retry;
            Button retry = ViewBindings.findChildViewById(view, id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.start_auth;
            Button startAuth = ViewBindings.findChildViewById(view, id);
            if (startAuth == null) {
                break missingId;
            }

            return new ActivityLoginBinding((CoordinatorLayout) view, authContainer, authEndpoint,
                    browserSelector, clientId, coordinator, errorContainer, errorDescription,
                    loadingContainer, loadingDescription, loginHintValue, pendingIntentsCheckbox,
                    retry, startAuth);
        }
        // getResourceName returns the full package:type/entry form of the id, which makes the
        // message point at the exact layout entry.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
