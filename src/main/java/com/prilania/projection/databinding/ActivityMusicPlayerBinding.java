/*
 * Binds the activity_music_player layout, which exposes no views and no variables. Only the root
 * is reachable, through getRoot from ViewDataBinding. The static bind and inflate overloads pass
 * this layout's id to ViewDataBinding.bind or inflateInternal. They fill in DataBindingUtil's
 * default component where the caller omits it, and cast the result to this type.
 */
package com.prilania.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxd.zsdeqascilliuyhsd.R;

public abstract class ActivityMusicPlayerBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout names none. The local field count is passed through
   * unchanged.
   */
  protected ActivityMusicPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMusicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is produced for the view. The view is expected to be the root of
    // activity_music_player.
    return (ActivityMusicPlayerBinding)bind(component, view, R.layout.activity_music_player);
  }

  @Deprecated
  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMusicPlayerBinding)inflateInternal(inflater, R.layout.activity_music_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. The caller adds the returned
    // root to its hierarchy.
    return (ActivityMusicPlayerBinding)inflateInternal(inflater, R.layout.activity_music_player, null, false, component);
  }
}
