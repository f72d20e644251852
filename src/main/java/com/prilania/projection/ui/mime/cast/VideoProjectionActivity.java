/*
 * Casts a list of video files to a connected device and drives playback from on-screen controls.
 * onCreate runs initData, which reads the list passed under ARG_SELECTED_FILES, creates and starts
 * mediaServer and registers a result callback. initView then builds one thumbnail per file. A tap
 * on a thumbnail, made directly or by the arrow keys through performClick, resets the shared state
 * and calls firstPlay for that file. isProjection, volume, hasPlayedMills and timer are shared by
 * the click handlers, the timer task and the seek bar, and every control first checks isConnected.
 */
package com.prilania.projection.ui.mime.cast;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.android.cast.dlna.b.g;
import com.android.cast.dlna.dmc.h;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxd.zsdeqascilliuyhsd.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.util.ToastUtils2;
import com.prilania.projection.common.App;
import com.prilania.projection.databinding.ActivityVideoProjectionBinding;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.entitys.Purpose;
import com.prilania.projection.ui.mime.device.AddDeviceActivity;
import com.prilania.projection.utils.CastObject;
import com.prilania.projection.utils.DisplayUtil;
import com.prilania.projection.utils.FileUtil;
import com.prilania.projection.widget.view.CancelDialog;

import e.c.a.g.t.c_2;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoProjectionActivity extends WrapperBaseActivity<ActivityVideoProjectionBinding,BaseViewModel>{

    /**
     * Handed to the layout through binding in initView. The shown code only ever sets it to true,
     * either at start or after a device is picked.
     */
    private ObservableBoolean isConnected=new ObservableBoolean(false);
    private c_2 connectedDevice;
    private g mediaServer;
    public static final String ARG_SELECTED_FILES="ARG_SELECTED_FILES";
    private List<MediaFile> fileList;
    private View preSelectedView;
    private MediaFile selectedFile;
    private boolean isProjection=false;
    /**
     * -1 means no level is known yet. firstPlay's callback replaces it with the level the device
     * reports, and the volume keys keep a known level within 0..100.
     */
    private Integer volume=-1;
    /**
     * Simulated playback position: the timer task adds 1000 per tick and the seek bar overwrites
     * it. It uses the same unit as selectedFile.duration.
     */
    private Long hasPlayedMills=0L;
    /**
     * firstPlay replaces this with a new Timer each time, because a java.util.Timer cannot
     * schedule tasks once it has been cancelled.
     */
    private Timer timer=new Timer();
    /**
     * Stays null until the first firstPlay, and switchPlayState uses that to choose between
     * starting a cast and resuming one.
     */
    private CastObject.CastVideo castVideo;

    @Override
    public void initView() {
        // Reuses a device that is already connected app-wide, so the user does not have to pick it
        // again.
        if (App.upnpService!=null){
            isConnected.set(true);
            connectedDevice=App.upnpService;
        }
        setDeviceInfoText();
        setSeekBarText();
        setVideoGallery();
        binding.setIsConnected(isConnected);
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void bindEvent() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void b(TitleBar titleBar) {
                // The back action asks for confirmation before closing, since closing ends the
                // cast session.
                new CancelDialog(mContext, new CancelDialog.CancelClickListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }).show(getSupportFragmentManager(),"");
            }

            @Override
            public void a(TitleBar titleBar) {
                OnTitleBarListener.super.a(titleBar);
            }

            @Override
            public void c(TitleBar titleBar) {
                OnTitleBarListener.super.c(titleBar);
            }
        });

        binding.deviceInfo.setOnClickListener(v->{
            Intent intent=new Intent(VideoProjectionActivity.this, AddDeviceActivity.class);
            intent.putExtra("ARG_PURPOSE", Purpose.CHOOSE_DEVICE);
            // Request code 0 is the one onActivityResult checks to take up the picked device.
            startActivityForResult(intent,0);
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Every arrow and play control is gated on a connected device; without one the user only
        // sees the connect toast.
        if (!checkDeviceConnect()) return;
        switch (v.getId()){
            case R.id.arrow_left://上一个视频
                toPreVideo();
                break;
            case R.id.arrow_right://下一个视频
                toNextVideo();
                break;
            case R.id.arrow_up://音量加
                increaseVolume();
                break;
            case R.id.arrow_down://音量减
                decreaseVolume();
                break;
            case R.id.ic_play_controller:
            case R.id.ic_play:
                switchPlayState();
                break;
        }
    }

    private boolean checkDeviceConnect(){
        if (!isConnected.get()){
            ToastUtils2.showLong("请连接设备");
            return false;
        }
        return true;
    }

    private void switchSelectedFile(MediaFile mediaFile){
        selectedFile=mediaFile;
        // Order matters here. resetPlayState sets isProjection before updatePlayControllerUI draws
        // the icon, and it cancels the old timer before firstPlay schedules a new one.
        resetPlayState();
        setSeekBarText();
        updatePlayControllerUI();
        firstPlay();
    }

    //重置播放状态
    private void resetPlayState(){
        // Choosing a file starts casting it, so the state becomes playing.
        isProjection=true;
        hasPlayedMills=0L;
        volume=-1;
        timer.cancel();
    }

    private void updatePlayControllerUI(){
        // For example, isProjection true shows ic_play_start on both the small and the large play
        // icons.
        int iconRes=isProjection?R.mipmap.ic_play_start:R.mipmap.ic_play_pause;
        binding.icPlayController.setImageResource(iconRes);
        binding.icPlay.setImageResource(iconRes);
    }

    private void initData(){
        // The list must hold at least one file, because get(0) throws on an empty list. The first
        // file is the default choice, which matches the thumbnail that setVideoGallery highlights.
        fileList= (List<MediaFile>) getIntent().getSerializableExtra(ARG_SELECTED_FILES);
        selectedFile=fileList.get(0);
        mediaServer=new g(mContext);
        mediaServer.e();
        h.l().g(mediaServer.d());
        // On success this shows the cast-success toast and then calls h.l().p(), the same call
        // switchPlayState makes to resume.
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

    private void toNextVideo(){
        // This relies on container children being in fileList order, one per file, as
        // setVideoGallery adds them. For example, with 3 files and index 2 selected, nextIndex is
        // 3, which is past the end, so the "last video" toast shows.
        int nextIndex=fileList.indexOf(selectedFile)+1;
        if (nextIndex<=fileList.size()-1){
            binding.container.getChildAt(nextIndex).performClick();
        }else {
            ToastUtils2.showShort("已经是最后一个视频了");
        }
    }

    private void toPreVideo(){
        // For example, with index 0 selected, preIndex is -1, so the "this is the first video"
        // toast shows instead of a click.
        int preIndex=fileList.indexOf(selectedFile)-1;
        if (preIndex>=0){
            binding.container.getChildAt(preIndex).performClick();
        }else {
            ToastUtils2.showShort("这是第一个视频");
        }
    }

    private void setDeviceInfoText(){
        binding.deviceBrandImg.setImageResource(DisplayUtil.getDeviceBrandResId(connectedDevice));
        // The name fields are filled only once a device is connected; otherwise they keep their
        // layout text.
        if (isConnected.get()&&connectedDevice!=null){
            binding.deviceName.setText(connectedDevice.m().d());
            binding.deviceDisplayName.setText(connectedDevice.o());
        }
    }

    private void setSeekBarText(){
        binding.duration.setText(FileUtil.getFileDurationStr(selectedFile.duration));
    }

    private void setVideoGallery(){
        for (MediaFile mediaFile : fileList) {
            View videoView= LayoutInflater.from(mContext).inflate(R.layout.item_video_gallery,null);
            RoundedImageView videoCover=videoView.findViewById(R.id.video_cover);
            videoCover.setImageBitmap(DisplayUtil.getVideoCover(mediaFile));
            videoView.setOnClickListener(v->{
                // Tapping the item that is already selected does nothing, so it does not restart
                // the cast. Without a device the tap only shows the connect toast.
                if (!v.equals(preSelectedView)&&checkDeviceConnect()){
                    if (preSelectedView!=null){
                        preSelectedView.setBackground(null);
                    }
                    preSelectedView=v;
                    v.setBackground(ContextCompat.getDrawable(mContext,R.drawable.blue_rect_border));
                    switchSelectedFile(mediaFile);
                }
            });
            binding.container.addView(videoView);
        }
        //记录默认选中的view
        binding.container.getChildAt(0).setBackground(ContextCompat.getDrawable(mContext,R.drawable.blue_rect_border));
        preSelectedView=binding.container.getChildAt(0);
    }

    private void decreaseVolume(){
        // The level only drops while it is 1..100. For example, at 0 it stays 0, and at -1 it
        // stays -1, and that value is still sent and shown.
        if (volume>0&&volume<=100){
            volume--;
        }
        h.l().u(volume);
        ToastUtils2.showShort("当前音量为："+volume);
    }

    private void increaseVolume(){
        // The level only rises while it is 0..99. For example, at 100 it stays 100.
        if (volume>=0&&volume<100){
            volume++;
        }
        h.l().u(volume);
        ToastUtils2.showShort("当前音量为："+volume);
    }

    private void firstPlay(){
        // The cast address is the file path prefixed with mediaServer.c().
        castVideo=CastObject.CastVideo.newInstance(mediaServer.c()+selectedFile.path,"101","TouPing");
        h.l().i(connectedDevice,castVideo);
        h.l().m(connectedDevice, new com.android.cast.dlna.dmc.l.i<Integer>() {
            @Override
            public void a(@Nullable Integer data, @Nullable String reason) {
                // Replaces the local level with the value the device reports, which may arrive
                // after the user has pressed volume keys. A failed query gives null and keeps it.
                if (data!=null){
                    volume=data;
                }
            }
        });
        //模拟播放进度
        TimerTask timerTask=new TimerTask() {
            // Runs on the UI thread because it writes to views. For example, with a duration of
            // 10000, three ticks bring hasPlayedMills to 3000 and the progress to 30.
            private void updateProgress(){
                //投屏暂停时不用更新数据
                if (!isProjection){
                    return;
                }
                // Once the position reaches the duration, the timer is cancelled so the ticks
                // stop.
                if (hasPlayedMills>=selectedFile.duration){
                    timer.cancel();
                    return;
                }
                hasPlayedMills+=1000L;
                // Multiplying by 1.0 forces floating-point division. With long division,
                // 3000/10000 would give 0 and the bar would not move until the end.
                int progress= (int) ((hasPlayedMills*1.0/selectedFile.duration)*100);
                binding.seekBar.setProgress(progress);
                binding.playTime.setText(FileUtil.getFileDurationStr(hasPlayedMills));
            }
            @Override
            public void run() {
                // TimerTask runs on the Timer's own background thread, so the view work is passed
                // to the UI thread.
                runOnUiThread(this::updateProgress);
            }
        };
        timer=new Timer();
        // The first tick comes one second after the cast starts, then one every second.
        timer.schedule(timerTask,1000,1000);
        // The listener is set again on each firstPlay, and it reads selectedFile, so seeking
        // always applies to the current file.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress=seekBar.getProgress();
                // The multiplication is done on long before the division. For example, a duration
                // of 60000 at progress 25 gives 15000.
                hasPlayedMills=selectedFile.duration*progress/100;
                seekBar.setProgress(progress);
                h.l().t(hasPlayedMills);
            }
        });
    }

    private void switchPlayState(){
        // Pausing only clears isProjection and calls h.l().o(). The timer keeps ticking, but
        // updateProgress skips its work while isProjection is false.
        if (isProjection){
            isProjection=false;
            h.l().o();
        }else {
            isProjection=true;
            // castVideo is null only before any cast has started, for example when play is pressed
            // for the default first file.
            if (castVideo==null){
                firstPlay();
            }else {
                h.l().p();
            }
        }
        updatePlayControllerUI();
    }

    private void previewVideo(){

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**********************投屏页面选择设备*************************/
        if (requestCode==0&&data!=null&&data.getBooleanExtra("result",false)){
            isConnected.set(true);
            connectedDevice=App.upnpService;
            setDeviceInfoText();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first, because the view setup reads fileList and selectedFile.
        initData();
        setDataBindingLayout(R.layout.activity_video_projection);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops the ticks, so no more progress updates are posted after the
        // screen is gone.
        timer.cancel();
        mediaServer.stop();
    }
}
