/*
 * Declares typed fields for the thirteen views of the pc_stream_add_game_info_activity layout, and
 * the factory methods that create the binding. The views include a back button, a file selection
 * row, a game-name row with an edit field, a confirm button and the root layout exposed as
 * rootView. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id,
 * and every bind overload reaches ViewDataBinding.bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. A concrete subclass passes the views into the
 * constructor, which sets each final field once.
 */
package com.xj.module_pcstream.databinding;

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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.xj.module_pcstream.R;
import com.xj.module_pcstream.view.FocusImageButton;

public abstract class PcStreamAddGameInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final FocusImageButton backBtn;

  @NonNull
  public final ShapeTextView confirmBtn;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView selectFileArrIv;

  @NonNull
  public final ShapeLinearLayout selectFileFocusLayout;

  @NonNull
  public final LinearLayout selectFileLayout;

  @NonNull
  public final TextView selectFileTitleTv;

  @NonNull
  public final ShapeTextView selectFileValueTv;

  @NonNull
  public final ImageView selectGameArrIv;

  @NonNull
  public final ShapeEditText selectGameNameEt;

  @NonNull
  public final ShapeLinearLayout selectGameNameFocusLayout;

  @NonNull
  public final LinearLayout selectGameNameLayout;

  @NonNull
  public final TextView selectGameNameTv;

  /**
   * The parameter order must match the order in which the subclass passes its slots. Swapping two
   * arguments of the same type, such as the two ShapeLinearLayout views, would compile but bind
   * the wrong views.
   */
  public PcStreamAddGameInfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FocusImageButton backBtn, ShapeTextView confirmBtn,
      ShapeConstraintLayout rootView, ImageView selectFileArrIv,
      ShapeLinearLayout selectFileFocusLayout, LinearLayout selectFileLayout,
      TextView selectFileTitleTv, ShapeTextView selectFileValueTv, ImageView selectGameArrIv,
      ShapeEditText selectGameNameEt, ShapeLinearLayout selectGameNameFocusLayout,
      LinearLayout selectGameNameLayout, TextView selectGameNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.rootView = rootView;
    this.selectFileArrIv = selectFileArrIv;
    this.selectFileFocusLayout = selectFileFocusLayout;
    this.selectFileLayout = selectFileLayout;
    this.selectFileTitleTv = selectFileTitleTv;
    this.selectFileValueTv = selectFileValueTv;
    this.selectGameArrIv = selectGameArrIv;
    this.selectGameNameEt = selectGameNameEt;
    this.selectGameNameFocusLayout = selectGameNameFocusLayout;
    this.selectGameNameLayout = selectGameNameLayout;
    this.selectGameNameTv = selectGameNameTv;
  }

  @NonNull
  public static PcStreamAddGameInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamAddGameInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is inflated detached, and layout parameters from a parent
    // are not applied.
    return ViewDataBinding.<PcStreamAddGameInfoActivityBinding>inflateInternal(inflater, R.layout.pc_stream_add_game_info_activity, null, false, component);
  }

  @NonNull
  public static PcStreamAddGameInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamAddGameInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<PcStreamAddGameInfoActivityBinding>inflateInternal(inflater, R.layout.pc_stream_add_game_info_activity, root, attachToRoot, component);
  }

  public static PcStreamAddGameInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamAddGameInfoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id from the view, and the cast
    // narrows it to this type.
    return (PcStreamAddGameInfoActivityBinding)bind(component, view, R.layout.pc_stream_add_game_info_activity);
  }
}
