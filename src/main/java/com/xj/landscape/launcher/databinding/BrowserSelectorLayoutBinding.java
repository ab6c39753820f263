/*
 * Binds the two children of the browser_selector_layout row, an icon and a label, under a
 * LinearLayout root. The inflate overloads create the row detached, optionally add it to a parent,
 * and then call bind. bind throws a NullPointerException naming the first child id that it does
 * not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xj.landscape.launcher.R;

public final class BrowserSelectorLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView browserIcon;

    @NonNull public final TextView browserLabel;

    @NonNull
    public static BrowserSelectorLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return BrowserSelectorLayoutBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BrowserSelectorLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attach set to false so the LinearLayout root, not the parent, is
        // what bind receives.
        final View root = layoutInflater.inflate(R.layout.browser_selector_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return BrowserSelectorLayoutBinding.bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private BrowserSelectorLayoutBinding(@NonNull final LinearLayout rootView,
            @NonNull final ImageView browserIcon, @NonNull final TextView browserLabel) {
        this.rootView = rootView;
        this.browserIcon = browserIcon;
        this.browserLabel = browserLabel;
    }

    @NonNull
    public static BrowserSelectorLayoutBinding bind(@NonNull View view) {
        int id;
        // A missing icon or label exits this block early, and the code after it reports the id
        // that failed.
        missingId: {
            id = R.id.browser_icon;
            ImageView browserIcon = ViewBindings.findChildViewById(view, id);
            if (browserIcon == null) {
                break missingId;
            }

            id = R.id.browser_label;
            TextView browserLabel = ViewBindings.findChildViewById(view, id);
            if (browserLabel == null) {
                break missingId;
            }

            // The root is cast without a check, so a view that is not a LinearLayout throws
            // ClassCastException.
            return new BrowserSelectorLayoutBinding((LinearLayout) view, browserIcon, browserLabel);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
