package com.brarefen.common.base;

import androidx.databinding.ViewDataBinding;

/**
 * BaseActivity for the screens that carry their own title bar.
 */
public abstract class WrapperBaseActivity<V extends ViewDataBinding, P> extends BaseActivity<V, P> {
}
