/*
 * Exposes nineteen named views of the activity_video_projection layout as public final fields. It
 * also holds two bindable variables: a View.OnClickListener shared by the control buttons, and an
 * ObservableBoolean connection flag that decides which views are visible. Getters return whatever
 * the abstract setters last stored; a subclass implements those setters to also mark the binding
 * dirty and request a rebind. The static bind and inflate overloads resolve to
 * ViewDataBinding.bind or inflateInternal with this layout id. They supply DataBindingUtil's
 * default component when none is passed and cast the result to this type.
 */
package com.prilania.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.bar.TitleBar;
import com.lxd.zsdeqascilliuyhsd.R;

public abstract class ActivityVideoProjectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final TextView change;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout controller;

  @NonNull
  public final ImageView deviceBrandImg;

  @NonNull
  public final TextView deviceDisplayName;

  @NonNull
  public final ConstraintLayout deviceInfo;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final FlexboxLayout deviceTextInfo;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView icPlayController;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written only through setOnClickListener, and read when bindings run to attach it to the arrow
   * and play views. Null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Connection flag that drives visibility on rebind. It stays null until setIsConnected is
   * called, and null counts as not connected.
   */
  @Bindable
  protected ObservableBoolean mIsConnected;

  /**
   * Receives every view the subclass found while mapping the tree. Several parameters share a type
   * (many ImageView and TextView), so an argument passed in the wrong position would still compile
   * and would bind the wrong view.
   */
  protected ActivityVideoProjectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowDown, ImageView arrowLeft, ImageView arrowRight,
      ImageView arrowUp, TextView change, LinearLayout container, RelativeLayout controller,
      ImageView deviceBrandImg, TextView deviceDisplayName, ConstraintLayout deviceInfo,
      TextView deviceName, FlexboxLayout deviceTextInfo, TextView duration, ImageView icPlay,
      ImageView icPlayController, TextView playTime, SeekBar seekBar, TextView tips,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDown = arrowDown;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.arrowUp = arrowUp;
    this.change = change;
    this.container = container;
    this.controller = controller;
    this.deviceBrandImg = deviceBrandImg;
    this.deviceDisplayName = deviceDisplayName;
    this.deviceInfo = deviceInfo;
    this.deviceName = deviceName;
    this.deviceTextInfo = deviceTextInfo;
    this.duration = duration;
    this.icPlay = icPlay;
    this.icPlayController = icPlayController;
    this.playTime = playTime;
    this.seekBar = seekBar;
    this.tips = tips;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the listener and schedule a rebind. Views receive the listener only when
   * pending bindings execute, not at the moment of the call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations switch observation to the new flag. Passing null detaches the old one, and the
   * next rebind shows the not-connected views.
   */
  public abstract void setIsConnected(@Nullable ObservableBoolean isConnected);

  @Nullable
  public ObservableBoolean getIsConnected() {
    return mIsConnected;
  }

  @NonNull
  public static ActivityVideoProjectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoProjectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The bound view must be the root of activity_video_projection for the cast to succeed.
    return (ActivityVideoProjectionBinding)bind(component, view, R.layout.activity_video_projection);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVideoProjectionBinding)inflateInternal(inflater, R.layout.activity_video_projection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root
    // itself.
    return (ActivityVideoProjectionBinding)inflateInternal(inflater, R.layout.activity_video_projection, null, false, component);
  }
}
