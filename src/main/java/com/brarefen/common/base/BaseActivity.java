/*
 * Base screen that puts a data-binding layout into the activity and keeps its binding, an optional
 * presenter and one reusable progress dialog. binding is assigned only in setDataBindingLayout, so
 * code that reads it must run after that call. Because initView and bindEvent are called from
 * there, both already see the binding.
 */
package com.brarefen.common.base;

import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Screen whose content is a data-binding layout. Subclasses call setDataBindingLayout from
 * onCreate; it runs initView and then bindEvent.
 */
public abstract class BaseActivity<V extends ViewDataBinding, P> extends AppCompatActivity {

    protected V binding;
    /**
     * Null until a subclass calls createPresenter; nothing else here assigns it.
     */
    protected P presenter;
    protected AppCompatActivity mContext = this;

    /**
     * Created on the first showLoadingDialog and reused afterwards, so repeated calls change the
     * message of one dialog instead of stacking new ones.
     */
    private ProgressDialog loadingDialog;

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    protected void setDataBindingLayout(int layoutId) {
        // The binding must exist before initView and bindEvent run, so that both can reach the
        // views through it.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    /**
     * Does nothing when no loading dialog was shown.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Hook for screens that react to the network coming and going.
     */
    public void networkstateChange(boolean isNetworkConnected) {
    }
}
