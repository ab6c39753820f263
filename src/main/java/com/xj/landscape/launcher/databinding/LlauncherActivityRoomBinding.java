/*
 * Gives typed access to the 46 views of the room layout and nothing else, because this binding
 * declares no bound variable. Static factories inflate R.layout.llauncher_activity_room or attach
 * to an existing view of it. The short overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * concrete subclass must look up each view and pass it to the constructor, whose parameters follow
 * the alphabetical order of the fields. Callers then drive the screen entirely through these
 * fields.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.common.view.CommonLoadingView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.ui.room.RoomVoiceSettingView;

public abstract class LlauncherActivityRoomBinding extends ViewDataBinding {
  /**
   * All ten btn* fields are ShapeConstraintLayout containers, not Button widgets. Code on them
   * uses ViewGroup methods, and their children take ConstraintLayout parameters.
   */
  @NonNull
  public final ShapeConstraintLayout btnAddUsername;

  @NonNull
  public final ShapeConstraintLayout btnExit;

  @NonNull
  public final ShapeConstraintLayout btnIm;

  @NonNull
  public final ShapeConstraintLayout btnJoinIm;

  @NonNull
  public final ShapeConstraintLayout btnJoinRoom;

  @NonNull
  public final ShapeConstraintLayout btnLock;

  @NonNull
  public final ShapeConstraintLayout btnPlayGame;

  @NonNull
  public final ShapeConstraintLayout btnShareScreen;

  @NonNull
  public final ShapeConstraintLayout btnVoice;

  @NonNull
  public final ShapeConstraintLayout btnVolume;

  @NonNull
  public final ShapeConstraintLayout clActive;

  /**
   * Despite the cl prefix that clActive uses for a ShapeConstraintLayout, clGameAvatar and
   * clGameAvatarMask are LinearLayouts. Their children therefore take LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout clGameAvatar;

  @NonNull
  public final LinearLayout clGameAvatarMask;

  /**
   * A custom view from com.xj.common.view, exposed like any other view.
   */
  @NonNull
  public final CommonLoadingView commonLoading;

  /**
   * A Guideline only anchors sibling views in the ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed as ShapeTextView despite the iv prefix. ImageView calls such as setImageResource do not
   * exist on it, while text calls do.
   */
  @NonNull
  public final ShapeTextView ivAddUsername;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final ShapeImageView ivGameAvatar;

  @NonNull
  public final ShapeImageView ivGameAvatarMask;

  @NonNull
  public final ShapeImageView ivIm;

  @NonNull
  public final ShapeImageView ivImAvatar;

  @NonNull
  public final ShapeImageView ivLock;

  @NonNull
  public final ShapeImageView ivPlayGame;

  @NonNull
  public final ShapeImageView ivQuit;

  @NonNull
  public final ShapeImageView ivShareScreen;

  @NonNull
  public final ShapeImageView ivVoice;

  @NonNull
  public final ShapeImageView ivVolume;

  @NonNull
  public final ShapeConstraintLayout layoutInroomOne;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutMask;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ShapeConstraintLayout layoutShareGame;

  /**
   * A custom RoomVoiceSettingView from the ui.room package, held under a layout-style name.
   */
  @NonNull
  public final RoomVoiceSettingView layoutVoiceSetting;

  @NonNull
  public final ShapeConstraintLayout llLayoutInRoom;

  @NonNull
  public final ShapeConstraintLayout llLayoutRoomIm;

  /**
   * A RecyclerView shows no rows until a caller gives it a layout manager and an adapter. The same
   * holds for rvShareScreen.
   */
  @NonNull
  public final RecyclerView rvActive;

  @NonNull
  public final RecyclerView rvShareScreen;

  /**
   * A NestedScrollView accepts only one direct child, so extra content must go inside that child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameNameMask;

  @NonNull
  public final ShapeTextView tvJoinIm;

  @NonNull
  public final ShapeTextView tvJoinRoom;

  @NonNull
  public final ShapeTextView tvPlayGame;

  @NonNull
  public final ShapeTextView tvRoomTitle;

  @NonNull
  public final ShapeTextView tvShareScreen;

  /**
   * The 46 parameters follow the alphabetical order of the field names. Many share a type, for
   * example ShapeConstraintLayout for every btn* and several layout* views. A misordered argument
   * in the subclass call would still compile and bind the wrong view.
   */
  public LlauncherActivityRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout btnAddUsername, ShapeConstraintLayout btnExit,
      ShapeConstraintLayout btnIm, ShapeConstraintLayout btnJoinIm,
      ShapeConstraintLayout btnJoinRoom, ShapeConstraintLayout btnLock,
      ShapeConstraintLayout btnPlayGame, ShapeConstraintLayout btnShareScreen,
      ShapeConstraintLayout btnVoice, ShapeConstraintLayout btnVolume,
      ShapeConstraintLayout clActive, LinearLayout clGameAvatar, LinearLayout clGameAvatarMask,
      CommonLoadingView commonLoading, Guideline guideline, ShapeTextView ivAddUsername,
      ShapeImageView ivAvatar, ShapeImageView ivGameAvatar, ShapeImageView ivGameAvatarMask,
      ShapeImageView ivIm, ShapeImageView ivImAvatar, ShapeImageView ivLock,
      ShapeImageView ivPlayGame, ShapeImageView ivQuit, ShapeImageView ivShareScreen,
      ShapeImageView ivVoice, ShapeImageView ivVolume, ShapeConstraintLayout layoutInroomOne,
      ConstraintLayout layoutLeft, ConstraintLayout layoutMask, ConstraintLayout layoutRight,
      ConstraintLayout layoutRoot, ShapeConstraintLayout layoutShareGame,
      RoomVoiceSettingView layoutVoiceSetting, ShapeConstraintLayout llLayoutInRoom,
      ShapeConstraintLayout llLayoutRoomIm, RecyclerView rvActive, RecyclerView rvShareScreen,
      NestedScrollView scrollView, TextView tvGameName, TextView tvGameNameMask,
      ShapeTextView tvJoinIm, ShapeTextView tvJoinRoom, ShapeTextView tvPlayGame,
      ShapeTextView tvRoomTitle, ShapeTextView tvShareScreen) {
    // The local field count goes to the base class, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddUsername = btnAddUsername;
    this.btnExit = btnExit;
    this.btnIm = btnIm;
    this.btnJoinIm = btnJoinIm;
    this.btnJoinRoom = btnJoinRoom;
    this.btnLock = btnLock;
    this.btnPlayGame = btnPlayGame;
    this.btnShareScreen = btnShareScreen;
    this.btnVoice = btnVoice;
    this.btnVolume = btnVolume;
    this.clActive = clActive;
    this.clGameAvatar = clGameAvatar;
    this.clGameAvatarMask = clGameAvatarMask;
    this.commonLoading = commonLoading;
    this.guideline = guideline;
    this.ivAddUsername = ivAddUsername;
    this.ivAvatar = ivAvatar;
    this.ivGameAvatar = ivGameAvatar;
    this.ivGameAvatarMask = ivGameAvatarMask;
    this.ivIm = ivIm;
    this.ivImAvatar = ivImAvatar;
    this.ivLock = ivLock;
    this.ivPlayGame = ivPlayGame;
    this.ivQuit = ivQuit;
    this.ivShareScreen = ivShareScreen;
    this.ivVoice = ivVoice;
    this.ivVolume = ivVolume;
    this.layoutInroomOne = layoutInroomOne;
    this.layoutLeft = layoutLeft;
    this.layoutMask = layoutMask;
    this.layoutRight = layoutRight;
    this.layoutRoot = layoutRoot;
    this.layoutShareGame = layoutShareGame;
    this.layoutVoiceSetting = layoutVoiceSetting;
    this.llLayoutInRoom = llLayoutInRoom;
    this.llLayoutRoomIm = llLayoutRoomIm;
    this.rvActive = rvActive;
    this.rvShareScreen = rvShareScreen;
    this.scrollView = scrollView;
    this.tvGameName = tvGameName;
    this.tvGameNameMask = tvGameNameMask;
    this.tvJoinIm = tvJoinIm;
    this.tvJoinRoom = tvJoinRoom;
    this.tvPlayGame = tvPlayGame;
    this.tvRoomTitle = tvRoomTitle;
    this.tvShareScreen = tvShareScreen;
  }

  @NonNull
  public static LlauncherActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null. With attachToRoot true the inflated tree is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LlauncherActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, whatever component is given.
    return ViewDataBinding.<LlauncherActivityRoomBinding>inflateInternal(inflater, R.layout.llauncher_activity_room, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant, and both use the same
    // layout id.
    return ViewDataBinding.<LlauncherActivityRoomBinding>inflateInternal(inflater, R.layout.llauncher_activity_room, root, attachToRoot, component);
  }

  public static LlauncherActivityRoomBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the room layout id, which lets the returned binding be cast to this
    // type. View should be the root of a tree inflated from that layout.
    return (LlauncherActivityRoomBinding)bind(component, view, R.layout.llauncher_activity_room);
  }
}
