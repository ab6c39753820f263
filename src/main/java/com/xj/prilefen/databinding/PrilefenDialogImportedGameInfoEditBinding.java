/*
 * Declares the typed view fields of the imported-game info edit dialog layout: a cover picker
 * frame with cover, choose and edit icons, name and description edit texts, a title, a close icon
 * and a confirm button. Every static bind and inflate overload defers to the data binding library
 * with this layout id and casts the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands them to the
 * constructor, which stores each in a final field.
 */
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.xj.prilefen.ExeFileLogoView;
import com.xj.prilefen.R;

public abstract class PrilefenDialogImportedGameInfoEditBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btnConfirm;
    @NonNull
    public final ShapeEditText etDescription;
    @NonNull
    public final ShapeEditText etGameName;
    @NonNull
    public final ShapeFrameLayout flCoverSelect;
    @NonNull
    public final ImageView ivChooseImg;
    @NonNull
    public final ImageView ivCloseDialog;
    /**
     * The same ExeFileLogoView type the game list item uses for its cover.
     */
    @NonNull
    public final ExeFileLogoView ivCover;
    @NonNull
    public final ImageView ivEditIcon;
    @NonNull
    public final TextView tvTitle;

    public static PrilefenDialogImportedGameInfoEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrilefenDialogImportedGameInfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenDialogImportedGameInfoEditBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the library maps this layout to a subclass of this type, such as
        // PrilefenDialogImportedGameInfoEditBindingImpl.
        return (PrilefenDialogImportedGameInfoEditBinding)bind(component, view, R.layout.prilefen_dialog_imported_game_info_edit);
    }

    @Deprecated
    @NonNull
    public static PrilefenDialogImportedGameInfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight to the library's inflate; with attachToRoot
        // false, the view is returned detached.
        return (PrilefenDialogImportedGameInfoEditBinding)inflateInternal(inflater, R.layout.prilefen_dialog_imported_game_info_edit, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenDialogImportedGameInfoEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrilefenDialogImportedGameInfoEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with no parent and no attaching.
        return (PrilefenDialogImportedGameInfoEditBinding)inflateInternal(inflater, R.layout.prilefen_dialog_imported_game_info_edit, null, false, component);
    }

    /**
     * Parameters arrive in this fixed order from the subclass; _localFieldCount sizes the parent's
     * tracking of observable fields.
     */
    public PrilefenDialogImportedGameInfoEditBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeButton btnConfirm, ShapeEditText etDescription,
            ShapeEditText etGameName, ShapeFrameLayout flCoverSelect, ImageView ivChooseImg,
            ImageView ivCloseDialog, ExeFileLogoView ivCover, ImageView ivEditIcon,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etDescription = etDescription;
        this.etGameName = etGameName;
        this.flCoverSelect = flCoverSelect;
        this.ivChooseImg = ivChooseImg;
        this.ivCloseDialog = ivCloseDialog;
        this.ivCover = ivCover;
        this.ivEditIcon = ivEditIcon;
        this.tvTitle = tvTitle;
    }
}
