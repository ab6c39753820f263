/*
 * Holds typed references to the views of the fragment_stream_setting layout, which cover bitrate
 * input, four resolution options, encoding type and frame rate selectors, and a Flow helper. The
 * inflate and bind overloads without a component supply DataBindingUtil's default component and
 * delegate to the component-taking overloads, which name R.layout.fragment_stream_setting. The
 * class declares no binding variables, and its view fields are final and assigned once in the
 * constructor.
 */
package com.zenverex.module.psstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.zenverex.module.psstream.R;
import com.xj.psplay.ui.view.SettingTextSelectLayout;

/**
 * Abstract, so a subclass constructor supplies the view instances.
 */
public abstract class FragmentStreamSettingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeEditText bitrateInputEt;

  /**
   * The ShapeFrameLayout and the ShapeEditText for bitrate are held as separate fields, so either
   * one can be reached without a lookup.
   */
  @NonNull
  public final ShapeFrameLayout bitrateInputFl;

  @NonNull
  public final ShapeConstraintLayout bitrateLayout;

  @NonNull
  public final ShapeTextView bitrateTitleTv;

  /**
   * A plain LinearLayout, not one of the Shape widgets.
   */
  @NonNull
  public final LinearLayout customFocusGroup;

  /**
   * encodingTypeLayout and frameRateLayout share the SettingTextSelectLayout type from
   * com.xj.psplay.ui.view.
   */
  @NonNull
  public final SettingTextSelectLayout encodingTypeLayout;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references and draws no content
   * of its own.
   */
  @NonNull
  public final Flow flowLayout;

  @NonNull
  public final SettingTextSelectLayout frameRateLayout;

  /**
   * The four resolution ShapeTextViews are separate fields, one for each option.
   */
  @NonNull
  public final ShapeTextView resolution1080pTv;

  @NonNull
  public final ShapeTextView resolution360pTv;

  @NonNull
  public final ShapeTextView resolution540pTv;

  @NonNull
  public final ShapeTextView resolution720pTv;

  @NonNull
  public final ShapeConstraintLayout resolutionLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Each argument is copied into the field of the same name. If a caller swaps two views of the
   * same type, such as two ShapeTextViews, the code still compiles but the views are wired to the
   * wrong fields.
   */
  public FragmentStreamSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeEditText bitrateInputEt, ShapeFrameLayout bitrateInputFl,
      ShapeConstraintLayout bitrateLayout, ShapeTextView bitrateTitleTv,
      LinearLayout customFocusGroup, SettingTextSelectLayout encodingTypeLayout, Flow flowLayout,
      SettingTextSelectLayout frameRateLayout, ShapeTextView resolution1080pTv,
      ShapeTextView resolution360pTv, ShapeTextView resolution540pTv,
      ShapeTextView resolution720pTv, ShapeConstraintLayout resolutionLayout, TextView titleTv) {
    // _localFieldCount is handed to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bitrateInputEt = bitrateInputEt;
    this.bitrateInputFl = bitrateInputFl;
    this.bitrateLayout = bitrateLayout;
    this.bitrateTitleTv = bitrateTitleTv;
    this.customFocusGroup = customFocusGroup;
    this.encodingTypeLayout = encodingTypeLayout;
    this.flowLayout = flowLayout;
    this.frameRateLayout = frameRateLayout;
    this.resolution1080pTv = resolution1080pTv;
    this.resolution360pTv = resolution360pTv;
    this.resolution540pTv = resolution540pTv;
    this.resolution720pTv = resolution720pTv;
    this.resolutionLayout = resolutionLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentStreamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStreamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent container, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStreamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and is passed unchanged to inflateInternal together with this
    // layout id.
    return ViewDataBinding.<FragmentStreamSettingBinding>inflateInternal(inflater, R.layout.fragment_stream_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStreamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentStreamSettingBinding>inflateInternal(inflater, R.layout.fragment_stream_setting, null, false, component);
  }

  public static FragmentStreamSettingBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_stream_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStreamSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, which is cast to this class.
    return (FragmentStreamSettingBinding)bind(component, view, R.layout.fragment_stream_setting);
  }
}
