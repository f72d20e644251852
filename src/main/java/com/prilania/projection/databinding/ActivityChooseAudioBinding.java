/*
 * Gives typed access to the title bar and list of the audio-choosing layout, along with static
 * methods that inflate that layout or attach to a view already inflated from it. Every overload
 * ends in bind or inflateInternal with R.layout.activity_choose_audio. The two final fields are
 * set once, by the protected constructor that a subclass calls.
 */
package com.prilania.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lxd.zsdeqascilliuyhsd.R;

public abstract class ActivityChooseAudioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Receives the views that a subclass has already located. The subclass passes 0 for
   * _localFieldCount, so no observable objects are tracked.
   */
  protected ActivityChooseAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityChooseAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot true adds the inflated view
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseAudioBinding)bind(component, view, R.layout.activity_choose_audio);
  }

  @Deprecated
  @NonNull
  public static ActivityChooseAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChooseAudioBinding)inflateInternal(inflater, R.layout.activity_choose_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until it is added.
    return (ActivityChooseAudioBinding)inflateInternal(inflater, R.layout.activity_choose_audio, null, false, component);
  }
}
