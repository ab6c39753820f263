/*
 * Declares the data-binding surface for one finished-download item: the view references, the bound
 * MyDownloadEntity variable and the static ways to create a binding. The inflate and bind
 * overloads that take no component forward to the component variants with DataBindingUtil's
 * default component. Those variants call ViewDataBinding.inflateInternal or bind with the item
 * layout id, which picks the concrete subclass. Assigning the entity goes through setM, which is
 * left to the subclass so it can register for changes and schedule a rebind.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeCheckBox;
import com.xj.base.view.RoundedImageView;
import com.xj.common.view.DownloadProgressButton;
import com.xj.common.view.GameTagLayout;
import com.xj.common.view.RoundedProgressBar;
import com.xj.gamecenter.R;
import com.xj.gamecenter.data.model.MyDownloadEntity;

public abstract class GcAdapterItemHomeGameDownloadCompleteItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeCheckBox cb;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final DownloadProgressButton downloadBtn;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final RoundedProgressBar progressView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final GameTagLayout tagDsl;

  /**
   * Bound entity, read by getM and written through the subclass's setM; null until one is set.
   */
  @Bindable
  protected MyDownloadEntity mM;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the implementation
   * passes 1, for the entity.
   */
  public GcAdapterItemHomeGameDownloadCompleteItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeCheckBox cb, RoundedImageView coverIv,
      DownloadProgressButton downloadBtn, TextView fileSizeTv, TextView gameNameTv,
      ConstraintLayout item, RoundedProgressBar progressView, TextView statusTv,
      GameTagLayout tagDsl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.coverIv = coverIv;
    this.downloadBtn = downloadBtn;
    this.fileSizeTv = fileSizeTv;
    this.gameNameTv = gameNameTv;
    this.item = item;
    this.progressView = progressView;
    this.statusTv = statusTv;
    this.tagDsl = tagDsl;
  }

  /**
   * Implementations register the entity for change callbacks and mark the bindings dirty;
   * assigning the field directly would skip both.
   */
  public abstract void setM(@Nullable MyDownloadEntity m);

  @Nullable
  public MyDownloadEntity getM() {
    return mM;
  }

  @NonNull
  public static GcAdapterItemHomeGameDownloadCompleteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the result is detached and its root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static GcAdapterItemHomeGameDownloadCompleteItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GcAdapterItemHomeGameDownloadCompleteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcAdapterItemHomeGameDownloadCompleteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.gc_adapter_item_home_game_download_complete_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GcAdapterItemHomeGameDownloadCompleteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.gc_adapter_item_home_game_download_complete_item, null, false, component);
  }

  @Deprecated
  public static GcAdapterItemHomeGameDownloadCompleteItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this item layout; bind with the layout id selects
    // the matching implementation.
    return (GcAdapterItemHomeGameDownloadCompleteItemBinding)bind(component, view, R.layout.gc_adapter_item_home_game_download_complete_item);
  }
}
