/*
 * Holds typed references to the views of the add-device screen and offers static methods that
 * either inflate that layout or attach to a view already inflated from it. Every factory overload
 * ends in one of two base-class calls, bind or inflateInternal, each passing
 * R.layout.activity_add_device. The four fields are final and are set once, when a subclass calls
 * the protected constructor with the views it has located.
 */
package com.prilania.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lxd.zsdeqascilliuyhsd.R;

public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectedDevice;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A subclass calls this after locating each view; _localFieldCount is how many observable
   * objects the base class must track for this layout.
   */
  protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectedDevice, FrameLayout container, RecyclerView recycler, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectedDevice = connectedDevice;
    this.container = container;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so only adapters from that component apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDeviceBinding)bind(component, view, R.layout.activity_add_device);
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root is not
    // added to it.
    return (ActivityAddDeviceBinding)inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters until the caller
    // adds it somewhere.
    return (ActivityAddDeviceBinding)inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }
}
