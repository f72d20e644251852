/*
 * Screen that sends one audio file, passed in the launching intent, to a connected device and
 * drives its playback from the phone. initData starts a g media server and registers a callback
 * with the shared h.l() instance, and initView then shows the device and the file's duration.
 * Casting starts in firstPlay, from the play button or as soon as a device is picked in
 * AddDeviceActivity. After that, a Timer and the seek bar track a locally estimated position in
 * hasPlayedMills, which the arrow and seek-bar actions pass to h.l().t. Volume and position are
 * kept in this activity's own fields, and the only value taken back from a callback is the volume
 * assigned in firstPlay.
 */
package com.prilania.projection.ui.mime.cast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.android.cast.dlna.b.g;
import com.android.cast.dlna.dmc.h;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxd.zsdeqascilliuyhsd.R;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.util.ToastUtils2;
import com.prilania.projection.common.App;
import com.prilania.projection.databinding.ActivityAudioProjectionBinding;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.entitys.Purpose;
import com.prilania.projection.ui.mime.device.AddDeviceActivity;
import com.prilania.projection.utils.CastObject;
import com.prilania.projection.utils.DisplayUtil;
import com.prilania.projection.utils.FileUtil;
import com.prilania.projection.widget.view.CancelDialog;

import e.c.a.g.t.c_2;

import java.util.Timer;
import java.util.TimerTask;

public class AudioProjectionActivity extends WrapperBaseActivity<ActivityAudioProjectionBinding, BasePresenter> {

    /**
     * Bound to the layout through setIsConnected. This class only ever sets it true: when
     * App.upnpService is found in initView, or when a device is chosen.
     */
    private ObservableBoolean isConnected = new ObservableBoolean(false);
    private g mediaServer;
    private c_2 connectedDevice;
    private CastObject.CastVideo castVideo;
    private boolean isProjection = false;
    /**
     * Stays -1 until the callback registered in firstPlay delivers a value, because the volume
     * methods only change it when it is already within 0 to 100.
     */
    private Integer volume = -1;
    /**
     * Estimated position in milliseconds. The timer advances it, each arrow press moves it by
     * 15000, and the seek bar resets it.
     */
    private Long hasPlayedMills = 0L;

    private MediaFile selectedFile;
    public static final String ARG_SELECTED_FILE = "ARG_SELECTED_FILE";

    /**
     * Replaced in firstPlay because a cancelled Timer cannot take new tasks; onDestroy cancels it
     * again.
     */
    private Timer timer = new Timer();


    @Override
    public void bindEvent() {

        // Leaving the screen goes through a CancelDialog, and finish runs only from onConfirm.
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void b(TitleBar titleBar) {
                CancelDialog cancelDialog = new CancelDialog(mContext, new CancelDialog.CancelClickListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
                cancelDialog.show(getSupportFragmentManager(), "");
            }

        });
        // Request code 0 is the code onActivityResult checks for.
        binding.deviceInfo.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddDeviceActivity.class);
            intent.putExtra("ARG_PURPOSE", Purpose.CHOOSE_DEVICE);
            startActivityForResult(intent, 0);
        });

    }

    @Override
    public void initView() {
        // A device already held in App.upnpService counts as connected on entry, but casting still
        // waits for the play button.
        if (App.upnpService != null) {
            isConnected.set(true);
            connectedDevice = App.upnpService;
        }

        setDeviceInfoText();
        // Reads selectedFile, which initData sets in onCreate before the layout is set.
        setSeekBarText();

        binding.setIsConnected(isConnected);
        binding.setOnClickListener(this::onClickCallback);
    }

    private void setSeekBarText() {
        binding.duration.setText(FileUtil.getFileDurationStr(selectedFile.duration));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A device counts as chosen only when the result intent carries result true; resultCode is
        // not looked at. Casting of the current file then starts at once.
        if (requestCode == 0 && data != null) {
            boolean result = data.getBooleanExtra("result", false);
            if (result) {
                isConnected.set(true);
                connectedDevice = App.upnpService;
                setDeviceInfoText();
                firstPlay();
            }
        }
    }

    private void setDeviceInfoText() {
        // The brand image is set even when connectedDevice is null, while the name fields change
        // only when a device is connected.
        binding.deviceBrandImg.setImageResource(DisplayUtil.getDeviceBrandResId(connectedDevice));
        if (isConnected.get() && connectedDevice != null) {
            binding.deviceName.setText(connectedDevice.m().d());
            binding.deviceDisplayName.setText(connectedDevice.o());
        }
    }

    @Override
    public void onClickCallback(View v) {
        // When this is false, checkDeviceConnect has already shown its toast, so the click does
        // nothing else.
        if (!checkDeviceConnect()) {

        } else {
            switch (v.getId()) {
                case R.id.ic_play_controller:
                case R.id.ic_play:
                    switchPlayState();
                    break;
                case R.id.arrow_down:
                    decreaseVolume();
                    break;
                case R.id.arrow_up:
                    increaseVolume();
                    break;
                case R.id.arrow_left:
                    // Example: a left press at 60000 ms gives 45000, which goes straight to
                    // h.l().t, and the timer keeps advancing from the new value.
                    hasPlayedMills -= 15000L;
                    h.l().t(hasPlayedMills);
                    break;
                case R.id.arrow_right:
                    hasPlayedMills += 15000L;
                    h.l().t(hasPlayedMills);
                    break;
                default:
                    break;
            }

        }
    }

    private boolean checkDeviceConnect() {
        if (!isConnected.get()) {
            ToastUtils2.showLong("请连接设备");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Lowers the value by one only when it is between 1 and 100, so 0 is the floor. The value is
     * passed to h.l().u and shown in a toast even when it did not change.
     */
    private void decreaseVolume() {
        if (volume > 0 && volume <= 100) {
            volume -= 1;
        }
        h.l().u(volume);
        ToastUtils2.showShort("当前音量为：" + volume);
    }

    /**
     * Called from onActivityResult, and from switchPlayState while castVideo is still null. It
     * needs mediaServer and selectedFile from initData.
     */
    private void firstPlay() {
        // The URL joins the string from mediaServer.c() with the file's path.
        castVideo = CastObject.CastVideo.newInstance(mediaServer.c() + selectedFile.path, "101", "TouPing");
        h.l().i(connectedDevice, castVideo);

        // The value delivered here becomes the starting point for the arrow volume buttons.
        h.l().m(connectedDevice, new com.android.cast.dlna.dmc.l.i<Integer>() {
            @Override
            public void a(@Nullable Integer data, @Nullable String reason) {
                // A failed query gives null and keeps the level already held.
                if (data != null) {
                    volume = data;
                }
            }
        });

        // Advances the local playback position once per second while projecting
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> updateProgress());
            }

            private void updateProgress() {
                if (!isProjection) {
                    return;
                }
                // Once the position reaches the file's duration, this timer stops for good, and
                // only a new firstPlay creates another.
                if (hasPlayedMills >= selectedFile.duration) {
                    timer.cancel();
                    return;
                }
                hasPlayedMills += 1000;
                // The 1.0 forces floating division, since long division would give 0 until the
                // end. Example: 90000 ms played of 180000 gives 0.5 * 100 = 50.
                int current = (int) ((hasPlayedMills * 1.0)/ selectedFile.duration * 100);
                binding.seekBar.setProgress(current);
                binding.playTime.setText(FileUtil.getFileDurationStr(hasPlayedMills));
            }
        };

        // A device chosen again casts again; the earlier timer stops so only one advances.
        timer.cancel();
        timer = new Timer();
        timer.schedule(task, 1000, 1000);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int current = seekBar.getProgress();
                // Reverses the timer's mapping: progress 50 on a 180000 ms file gives 180000 * 50
                // / 100 = 90000. Multiplying before dividing keeps the integer result exact to the
                // percent.
                hasPlayedMills = selectedFile.duration * current / 100;
                seekBar.setProgress(current);
                h.l().t(hasPlayedMills);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

        });
    }

    /**
     * Raises the value by one only when it is between 0 and 99, so 100 is the cap, and -1 stays
     * unchanged until a volume is received.
     */
    private void increaseVolume() {
        if (volume >= 0 && volume < 100) {
            volume += 1;
        }
        h.l().u(volume);
        ToastUtils2.showShort("当前音量为：" + volume);
    }

    private void initData() {
        selectedFile = (MediaFile) getIntent().getSerializableExtra(ARG_SELECTED_FILE);

        // The server is created and e() is called before its d() value goes to h.l().g. firstPlay
        // later reads mediaServer.c().
        mediaServer = new g(mContext);
        mediaServer.e();
        h.l().g(mediaServer.d());

        // On onSuccess this shows a toast and calls h.l().p(), the same call switchPlayState makes
        // to resume.
        h.l().q(new com.android.cast.dlna.dmc.l.h() {
            @Override
            public void onSuccess(String message) {
                ToastUtils2.showLong("投屏成功");
                h.l().p();
            }

            @Override
            public void onFailed(String message) {
                ToastUtils2.showShort("投屏异常");
            }
        });


    }

    /**
     * Pausing calls h.l().o(). Resuming calls firstPlay the first time, while castVideo is null,
     * and h.l().p() after that. isProjection changes first so the timer ticks follow the new
     * state.
     */
    private void switchPlayState() {
        if (isProjection) {
            isProjection = false;
            h.l().o();

        } else {
            isProjection = true;
            if (castVideo == null) {
                firstPlay();
            } else {
                h.l().p();
            }
        }
        updatePlayControllerUI();
    }

    private void updatePlayControllerUI() {
        // ic_play_start is shown while projecting and ic_play_pause otherwise.
        int imgId = isProjection? R.mipmap.ic_play_start : R.mipmap.ic_play_pause;
        binding.icPlayController.setImageResource(imgId);
        binding.icPlay.setImageResource(imgId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before the layout is set so that selectedFile and mediaServer exist before
        // any view code reads them.
        initData();
        setDataBindingLayout(R.layout.activity_audio_projection);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the progress timer and the media server started in initData.
        timer.cancel();
        mediaServer.stop();
    }
}
