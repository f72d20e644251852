/*
 * Launch screen that waits out a short countdown, gets privacy consent once, then hands over to
 * MainActivity. onCreate sets the layout and a LauncherPresenterImpl, then a three-tick interval
 * calls permissionsCheck when it completes. Consent already saved in SpUtils, or onAgree in the
 * dialog, leads to presenter.proceedAfterPermissions; refusing exits the app. toMain runs
 * CoreManager.prepare, then showSplash in binding.container, and only the splash's onFinish opens
 * MainActivity and finishes this screen.
 */
package com.prilania.projection.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lxd.zsdeqascilliuyhsd.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.util.SpUtils;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.prilania.projection.common.App;
import com.prilania.projection.databinding.ActivityLauncherBinding;
import com.prilania.projection.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    /**
     * SpUtils.isAgreed becomes true through onAgree, so the dialog appears only until the user
     * agrees once.
     */
    private void permissionsCheck() {
        if (!SpUtils.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.proceedAfterPermissions();
        }
    }

    private void showPermissionsDialog() {
        // The agreement and privacy callbacks only open UserPrivacyOrAgreementActivity with the
        // matching ShowType name; they neither agree nor close the dialog here.
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ShowType.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "快投屏");
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onRefuse() {
                // Refusing ends the app, so proceedAfterPermissions is not reached on this path.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ShowType.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "快投屏");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onAgree() {
                // The flag is saved after proceedAfterPermissions returns, so the next launch
                // skips the dialog.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.proceedAfterPermissions();
                SpUtils.setAgreed(LauncherActivity.this, true);
            }
        });
        // Skips showing on an activity that is already finishing, where a dialog window cannot be
        // attached.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch so views under the masker get nothing; false
                // lets it through.
                return CoreManager.getInstance().shouldBlockTouch();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter exists before the countdown ends, since permissionsCheck may call it.
        createPresenter(new LauncherPresenterImpl(this));
        // 倒计时 3 秒后检查授权
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(final Long tick) throws Exception {
                        // Maps ticks 0, 1, 2 to seconds left 2, 1, 0; onNext ignores them.
                        return (int) (2 - tick);
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Integer secondsLeft) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // observeOn puts this on the main thread, where showing the dialog is
                        // allowed.
                        permissionsCheck();
                    }
                });
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Two steps in order: CoreManager.prepare with App.channel, then start once onPrepared fires.
     */
    @Override
    public void toMain() {
        CoreManager.getInstance().prepare(this, App.channel, new CoreManager.PrepareCallback() {
            @Override
            public void onPrepared() {
                start();
            }
        });
    }

    private void start() {
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher, so going back from MainActivity does not return
                // here.
                finish();
            }
        });
    }
}
