/*
 * Declares typed references for the fra_main_one layout's views, including a TitleBar and a
 * StatusBarView, and offers the inflate and bind entry points. Unlike FraMainMyBinding it declares
 * no bindable variable and no abstract setter, so after inflation it only exposes views. The short
 * overloads insert the default binding component and forward to the deprecated overloads. Those
 * pass the fra_main_one layout id to the ViewDataBinding helpers, which create the concrete
 * subclass.
 */
package com.prilania.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lxd.zsdeqascilliuyhsd.R;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioProjection;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final ImageView icPause;

  @NonNull
  public final LinearLayout imageProjection;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout videoProjection;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioProjection, LinearLayout container, FrameLayout container5, ImageView icAdd,
      ImageView icPause, LinearLayout imageProjection, StatusBarView statusBarView,
      TitleBar titleBar, ConstraintLayout videoProjection) {
    // The base class keeps the binding component and root, and sizes its observable-field tracking
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioProjection = audioProjection;
    this.container = container;
    this.container5 = container5;
    this.icAdd = icAdd;
    this.icPause = icPause;
    this.imageProjection = imageProjection;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.videoProjection = videoProjection;
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding keeps the layout id and component combined in one place; root and attachToRoot
    // reach the inflater as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root, yet the returned
    // binding still wraps the inflated layout.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding the inherited bind builds for this layout id; the cast expects that
    // id to map to a FraMainOneBinding subclass.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
