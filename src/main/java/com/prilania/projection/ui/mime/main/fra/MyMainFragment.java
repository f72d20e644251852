/*
 * The "mine" page. It shows a switch whose state is read from and written to CoreManager, plus
 * rows that open the agreement, privacy, feedback and about screens. Clicks reach onClickCallback
 * through the binding and are routed by view id.
 */
package com.prilania.projection.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lxd.zsdeqascilliuyhsd.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.projection.common.App;
import com.prilania.projection.databinding.FraMainMyBinding;

/**
 * 备注：我的Fragment
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }


    @Override
    public void bindEvent() {
        // Hands onClickCallback to the binding, so any view the layout wires to it reaches the id
        // switch below.
        binding.setOnClickListener(this::onClickCallback);
    }

    public void initView() {
        // The saved state is applied before the listener is attached, so setChecked here does not
        // write the same value straight back.
        boolean switchState = CoreManager.getInstance().getSwitchState(getActivity());
        binding.stGxh.setChecked(switchState);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Every toggle is saved at once, with no confirmation step.
                CoreManager.getInstance().setSwitchState(getActivity(), isChecked);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        Intent intent;
        // Ids not listed here do nothing.
        switch (view.getId()) {
            // The agreement screen gets the type as the enum constant's name string, the company
            // and app names to show, and the privacy URL.
            case R.id.ll_mine_tiaokuan:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ShowType.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "快投屏");
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            // The privacy screen gets the same extras as the agreement screen, plus the channel
            // from App.channel.
            case R.id.ll_mine_yinsi:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ShowType.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "快投屏");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
