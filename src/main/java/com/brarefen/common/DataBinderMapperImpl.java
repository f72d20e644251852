/*
 * Binding mapper that recognises nothing: every bind request gets null, every layout tag maps to
 * 0, and BR id 0 is the only id with a name.
 */
package com.brarefen.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of the common module, which has no data-binding layouts: it binds no view, knows no
 * layout tag, and names only BR id 0 ("_all").
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A null result means this mapper has no binding for layoutId, so the view is left to the
    // other mappers of a merged mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no layout, and it is returned for every tag, including null.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any other id, negative ones included, gives null.
    return localId == 0 ? "_all" : null;
  }
}
