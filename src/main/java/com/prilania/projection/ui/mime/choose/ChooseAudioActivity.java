/*
 * Lists audio files found through the content resolver and lets the user either play one locally
 * or cast it. initData loads the list in onCreate, and initView hands it to a MediaFileAdapter
 * whose item taps open an AudioDialog for that position. The dialog's play action replaces
 * mediaPlayer with a new player for the file. Its cast action stops playback, records the file in
 * the projection history unless an equal entry exists, and opens AudioProjectionActivity.
 * mediaPlayer is also used by the lifecycle: onPause stops it and onDestroy releases it.
 */
package com.prilania.projection.ui.mime.choose;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxd.zsdeqascilliuyhsd.R;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.util.ToastUtils2;
import com.prilania.projection.dao.DatabaseManager;
import com.prilania.projection.dao.ProjectionHistoryDao;
import com.prilania.projection.databinding.ActivityChooseAudioBinding;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.entitys.MediaFileType;
import com.prilania.projection.entitys.ProjectionHistory;
import com.prilania.projection.ui.adapter.MediaFileAdapter;
import com.prilania.projection.ui.mime.cast.AudioProjectionActivity;
import com.prilania.projection.utils.FileUtil;
import com.prilania.projection.widget.view.AudioDialog;
import com.prilania.projection.widget.view.ProjectionDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public class ChooseAudioActivity extends BaseActivity<ActivityChooseAudioBinding,BaseViewModel>{

    private ContentResolver contentResolver;

    private List<MediaFile> fileList=new ArrayList<>();

    private MediaFileAdapter mediaFileAdapter;

    /**
     * Stays null until the first local play.
     */
    private MediaPlayer mediaPlayer;

    private ProjectionDialog projectionDialog;

    private MediaFile selectedFile;

    /**
     * Created in initData, before onResume's checkPermission needs it.
     */
    private RxPermissions rxPermissions;

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mediaFileAdapter=new MediaFileAdapter(mContext,fileList,R.layout.item_media_file);
        binding.recycler.setAdapter(mediaFileAdapter);
        mediaFileAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The position indexes fileList, so fileList must stay in the same order as the
                // adapter's items.
                openDialog(position);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void b(TitleBar titleBar) {
                finish();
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
    }

    @Override
    public void onClickCallback(View v) {

    }

    private void openDialog(int position){
        // selectedFile is set before the dialog opens, so both dialog actions act on the tapped
        // file.
        selectedFile=fileList.get(position);
        new AudioDialog(mContext, new AudioDialog.AudioClickListener() {
            @Override
            public void onProjection() {
                // The player is only stopped here, not released; the next onPlay or onDestroy
                // releases it.
                if (mediaPlayer!=null){
                    mediaPlayer.stop();
                }
                recordHistory();
                Intent intent=new Intent(ChooseAudioActivity.this,AudioProjectionActivity.class);
                intent.putExtra("ARG_SELECTED_FILE",selectedFile);
                startActivity(intent);
            }

            @Override
            public void onPlay() {
                // The previous player is released before it is replaced, otherwise its resources
                // stay held after the field no longer points to it.
                if (mediaPlayer!=null){
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
                mediaPlayer=MediaPlayer.create(mContext, Uri.parse(selectedFile.path));
                // create gives null for a file it cannot open or decode.
                if (mediaPlayer==null){
                    ToastUtils2.showLong("播放"+selectedFile.displayName+"失败");
                    return;
                }
                mediaPlayer.start();
                ToastUtils2.showLong("播放"+selectedFile.displayName+"成功");
            }

        }).show(getSupportFragmentManager(),"");
    }

    private void recordHistory(){
        // Reads the whole history on each call and stops at the first equal entry. With an empty
        // history the file is always inserted.
        ProjectionHistory ph=new ProjectionHistory(selectedFile);
        ProjectionHistoryDao projectionHistoryDao= DatabaseManager.getInstance(mContext).getProjectionHistoryDao();
        List<ProjectionHistory> allHistory=projectionHistoryDao.getAll();
        for (ProjectionHistory history : allHistory) {
            if (ProjectionHistory.isSameHistory(history,ph)){
                return;
            }
        }
        projectionHistoryDao.insert(ph);
    }

    private void checkPermission(){
        // Asks only while access is denied. If access is already granted, the list loaded in
        // initData stands.
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_DENIED){
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) throws Throwable {
                    if (!granted){
                        ToastUtils2.showLong("请授予媒体文件访问权限");
                    }else {
                        // Searches again after a grant, because the search in initData ran before
                        // access was given.
                        fileList=FileUtil.searchMediaFile(contentResolver,null, MediaFileType.AUDIO);
                        mediaFileAdapter.addAllAndClear(fileList);
                    }
                }
            });
        }
    }

    private void initData(){
        contentResolver=getContentResolver();
        rxPermissions=new RxPermissions(this);
        // Runs in onCreate, possibly before access is granted, in which case the list may be empty
        // until checkPermission reloads it.
        fileList=FileUtil.searchMediaFile(contentResolver,null, MediaFileType.AUDIO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setDataBindingLayout(R.layout.activity_choose_audio);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops local playback when the screen leaves the foreground, for example when the cast
        // screen opens.
        if (mediaPlayer!=null)
            mediaPlayer.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources; a stopped player can still be released.
        if (mediaPlayer!=null)
            mediaPlayer.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked each time the screen comes to the front, but a request is made only while access
        // is still denied.
        checkPermission();
    }
}
