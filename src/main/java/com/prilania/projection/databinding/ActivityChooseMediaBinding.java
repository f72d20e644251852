/*
 * Provides typed references to the media-choosing screen's count button, list and title bar.
 * Static methods either inflate R.layout.activity_choose_media or attach to a view already
 * inflated from it. Overloads without a component supply DataBindingUtil's default one, and every
 * overload reaches the base class through bind or inflateInternal. The fields are final and are
 * fixed by the protected constructor.
 */
package com.prilania.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lxd.zsdeqascilliuyhsd.R;

public abstract class ActivityChooseMediaBinding extends ViewDataBinding {
  @NonNull
  public final Button count;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A subclass calls this with the views it has found. Arguments must come in the order count,
   * recycler, titleBar, because each one is stored into the field at that position.
   */
  protected ActivityChooseMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button count, RecyclerView recycler, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityChooseMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseMediaBinding)bind(component, view, R.layout.activity_choose_media);
  }

  @Deprecated
  @NonNull
  public static ActivityChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return (ActivityChooseMediaBinding)inflateInternal(inflater, R.layout.activity_choose_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout parameters.
    return (ActivityChooseMediaBinding)inflateInternal(inflater, R.layout.activity_choose_media, null, false, component);
  }
}
