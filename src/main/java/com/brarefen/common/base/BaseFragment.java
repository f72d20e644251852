/*
 * Base page that inflates its data-binding layout in onCreateView, runs initView and then
 * bindEvent on the fresh binding, and returns the binding's root as the fragment's view. mContext
 * is set in onAttach, so skipAct works only while the fragment is attached.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Page whose view is the data-binding layout onSetLayoutId names. Once it is inflated, initView
 * runs and then bindEvent.
 */
public abstract class BaseFragment<V extends ViewDataBinding, P> extends Fragment {

    protected V binding;
    protected Context mContext;

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for skipAct, which builds its Intent from this context.
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself; container here only supplies layout params.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        initView();
        bindEvent();
        return binding.getRoot();
    }

    public void skipAct(Class<?> clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    /**
     * Hides the loading dialog of the hosting BaseActivity, if it shows one.
     */
    public void hideLoadingDialog() {
        // The instanceof check is also false for a null activity after detach, so in that case the
        // call is skipped.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).hideLoadingDialog();
        }
    }
}
