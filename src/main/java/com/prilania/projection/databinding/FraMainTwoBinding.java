/*
 * Abstract binding for the fra_main_two layout that exposes its tab strip and list as final fields
 * and offers static bind and inflate factories. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fra_main_two. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object returned by the library is cast to this
 * abstract type.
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

import com.google.android.material.tabs.TabLayout;
import com.lxd.zsdeqascilliuyhsd.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TabLayout tabLayout;

  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TabLayout tabLayout) {
    // The superclass keeps the root view and the count of observable local fields; the two child
    // views are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tabLayout = tabLayout;
  }

  public static FraMainTwoBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainTwoBinding)ViewDataBinding.bind(component, view, R.layout.fra_main_two);
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent pass through to inflateInternal unchanged; with attachToParent
    // false, the root is not added to parent.
    return (FraMainTwoBinding)inflateInternal(inflater, R.layout.fra_main_two, parent, attachToParent, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return (FraMainTwoBinding)inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }
}
