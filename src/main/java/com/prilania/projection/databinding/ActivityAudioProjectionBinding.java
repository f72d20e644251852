/*
 * Exposes typed references to the audio projection screen's views, plus two bindable variables
 * that drive the layout's expressions: a click listener and an observable connection flag. The
 * view fields are final and are set once through the protected constructor. The setters are
 * abstract, so a subclass must store each value, mark it dirty and schedule a rebind; the getters
 * return whatever value was last stored. The static bind and inflate overloads all end in bind or
 * inflateInternal with R.layout.activity_audio_projection.
 */
package com.prilania.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityAudioProjectionBinding extends ViewDataBinding {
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
  public final com.google.android.flexbox.FlexboxLayout deviceTextInfo;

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
   * The subclass attaches this one listener to the four arrows and both play icons; a null value
   * clears their listeners.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Because the flag is observable, later set() calls on the same object trigger a rebind without
   * calling setIsConnected again. A null value is treated as false when bound.
   */
  @Bindable
  protected ObservableBoolean mIsConnected;

  /**
   * Parameters follow field order, not layout order. Many share the type ImageView or TextView, so
   * swapping two arguments would still compile and would bind the wrong view.
   */
  protected ActivityAudioProjectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowDown, ImageView arrowLeft, ImageView arrowRight,
      ImageView arrowUp, TextView change, RelativeLayout controller, ImageView deviceBrandImg,
      TextView deviceDisplayName, ConstraintLayout deviceInfo, TextView deviceName,
      FlexboxLayout deviceTextInfo, TextView duration, ImageView icPlay, ImageView icPlayController,
      TextView playTime, SeekBar seekBar, TextView tips, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDown = arrowDown;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.arrowUp = arrowUp;
    this.change = change;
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
   * Implementations store the listener and schedule a rebind; the views receive it only after the
   * bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations move observation from the old object to the new one, so later changes to a
   * replaced flag no longer affect the layout.
   */
  public abstract void setIsConnected(@Nullable ObservableBoolean isConnected);

  @Nullable
  public ObservableBoolean getIsConnected() {
    // Returns the observed object itself, so a caller that calls set() on it changes what the
    // layout shows.
    return mIsConnected;
  }

  @NonNull
  public static ActivityAudioProjectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioProjectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAudioProjectionBinding)bind(component, view, R.layout.activity_audio_projection);
  }

  @Deprecated
  @NonNull
  public static ActivityAudioProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAudioProjectionBinding)inflateInternal(inflater, R.layout.activity_audio_projection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters.
    return (ActivityAudioProjectionBinding)inflateInternal(inflater, R.layout.activity_audio_projection, null, false, component);
  }
}
