/*
 * Abstract binding for the image projection layout. It exposes the layout's seven identified views
 * as final fields, the observable isConnected variable, and static bind and inflate factories that
 * all end in bind or inflateInternal with R.layout.activity_image_projection. The implementing
 * class fills the fields and applies isConnected to the views.
 */
package com.prilania.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lxd.zsdeqascilliuyhsd.R;

public abstract class ActivityImageProjectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView curImg;

  @NonNull
  public final ImageView deviceBrandImg;

  @NonNull
  public final TextView deviceDisplayName;

  @NonNull
  public final ConstraintLayout deviceInfo;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Read by getIsConnected and assigned only by setIsConnected in the implementation, which also
   * registers a listener on the observable.
   */
  @Bindable
  protected ObservableBoolean mIsConnected;

  /**
   * _localFieldCount is the number of observables the implementation watches, one for isConnected.
   */
  protected ActivityImageProjectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView curImg, ImageView deviceBrandImg,
      TextView deviceDisplayName, ConstraintLayout deviceInfo, TextView deviceName,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.curImg = curImg;
    this.deviceBrandImg = deviceBrandImg;
    this.deviceDisplayName = deviceDisplayName;
    this.deviceInfo = deviceInfo;
    this.deviceName = deviceName;
    this.titleBar = titleBar;
  }

  /**
   * Implementations must also watch the observable, so that later set calls on it refresh the
   * views.
   */
  public abstract void setIsConnected(@Nullable ObservableBoolean isConnected);

  @Nullable
  public ObservableBoolean getIsConnected() {
    return mIsConnected;
  }

  @NonNull
  public static ActivityImageProjectionBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil has been given, and it may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageProjectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the layout id, so view must be the root of an
    // activity_image_projection layout.
    return (ActivityImageProjectionBinding)bind(component, view, R.layout.activity_image_projection);
  }

  @Deprecated
  @NonNull
  public static ActivityImageProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root may be null and only
    // supplies layout params.
    return (ActivityImageProjectionBinding)inflateInternal(inflater, R.layout.activity_image_projection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not applied until the view is added to one.
    return (ActivityImageProjectionBinding)inflateInternal(inflater, R.layout.activity_image_projection, null, false, component);
  }
}
