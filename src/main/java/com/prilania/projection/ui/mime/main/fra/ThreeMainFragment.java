/*
 * Fragment that inflates the fra_main_two layout and sets up no listeners or views; its click
 * callback's switch matches no ids.
 */
package com.prilania.projection.ui.mime.main.fra;

import android.view.View;

import com.lxd.zsdeqascilliuyhsd.R;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.projection.databinding.FraMainTwoBinding;

public class ThreeMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
        }
    }
}
