/*
 * Shows a grid of image or video files, of the type passed under ARG_MEDIA_FILE_TYPE, and collects
 * a multi-selection to cast. onCreate runs initData, which reads the type and creates
 * rxPermissions. initView then sets the title and column count, builds ChooseMediaAdapter with
 * this activity as its check listener, and calls searchFile, which fills the list once storage
 * access is granted. Each check change adds or removes a file in selectedFileList and updates the
 * count button. Pressing that button records the selected files in the projection history and
 * opens the matching cast screen with the list.
 */
package com.prilania.projection.ui.mime.choose;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxd.zsdeqascilliuyhsd.R;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.util.ToastUtils2;
import com.prilania.projection.dao.DatabaseManager;
import com.prilania.projection.dao.ProjectionHistoryDao;
import com.prilania.projection.databinding.ActivityChooseMediaBinding;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.entitys.MediaFileType;
import com.prilania.projection.entitys.ProjectionHistory;
import com.prilania.projection.ui.adapter.ChooseMediaAdapter;
import com.prilania.projection.ui.mime.cast.ImageProjectionActivity;
import com.prilania.projection.ui.mime.cast.VideoProjectionActivity;
import com.prilania.projection.utils.FileUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseMediaActivity extends WrapperBaseActivity<ActivityChooseMediaBinding,BaseViewModel> implements ChooseMediaAdapter.CheckChangeListener{

    /**
     * Set by type in initView: 3 columns for images, 2 for videos.
     */
    private int spanCount=0;

    private RxPermissions rxPermissions;

    public static final String ARG_MEDIA_FILE_TYPE="ARG_MEDIA_FILE_TYPE";

    private MediaFileType mediaFileType;

    /**
     * Replaced in searchFile; onCheckChange indexes it by adapter position.
     */
    private List<MediaFile> fileList =new ArrayList<>();

    /**
     * Holds the selection in the order the items were checked, and this order is passed to the
     * cast screen.
     */
    private List<MediaFile> selectedFileList=new ArrayList<>();

    private ChooseMediaAdapter chooseMediaAdapter;

    /**
     * Filled with the selection count. For example, 2 selected files give "投屏（2）".
     */
    private String countFormat="投屏（%d）";

    private ProjectionHistoryDao projectionHistoryDao;

    /**
     * A snapshot of the history, loaded once per projectionMedia and used by recordHistory to skip
     * duplicates.
     */
    private List<ProjectionHistory> allHistory;



    @Override
    public void initView() {
        // mediaFileType must be set before this runs, because switching on a null enum throws a
        // NullPointerException.
        switch (mediaFileType){
            case IMAGE:
                binding.titleBar.F("图片投屏");
                spanCount=3;
                break;
            case AUDIO:
                break;
            case VIDEO:
                binding.titleBar.F("视频投屏");
                spanCount=2;
                break;
        }

        GridLayoutManager layoutManager=new GridLayoutManager(mContext,spanCount);
        binding.recycler.setLayoutManager(layoutManager);
        chooseMediaAdapter=new ChooseMediaAdapter(mContext, fileList,R.layout.item_choose_media,this,layoutManager);
        binding.recycler.setAdapter(chooseMediaAdapter);
        // Runs after the adapter exists, because the permission callback hands the found files to
        // chooseMediaAdapter.
        searchFile();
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

        binding.count.setOnClickListener(v->{
            // With nothing selected, only a toast shows and no screen opens.
            if (selectedFileList.size()==0){
                ToastUtils2.showLong("请选择投屏文件");
            }else {
                projectionMedia();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    private void checkPermission(){
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_DENIED){
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                if (!granted){
                    ToastUtils2.showLong("请授予媒体文件访问权限");
                }else {
                    searchFile();
                }
            });
        }
    }

    private void projectionMedia(){
        // The history is read once here and then checked for every selected file.
        projectionHistoryDao= DatabaseManager.getInstance(mContext).getProjectionHistoryDao();
        allHistory=projectionHistoryDao.getAll();
        for (MediaFile mediaFile : selectedFileList) {
            recordHistory(mediaFile);
        }
        Intent intent=null;
        switch (mediaFileType){
            case IMAGE:
                intent=new Intent(ChooseMediaActivity.this,ImageProjectionActivity.class);
                break;
            case VIDEO:
                intent=new Intent(ChooseMediaActivity.this,VideoProjectionActivity.class);
                break;
        }
        // The key matches VideoProjectionActivity.ARG_SELECTED_FILES. The cast works because
        // selectedFileList is an ArrayList, which is Serializable, and the video screen reads the
        // list back with getSerializableExtra.
        intent.putExtra("ARG_SELECTED_FILES",(Serializable) selectedFileList);
        startActivity(intent);
    }

    private void recordHistory(MediaFile mediaFile){
        ProjectionHistory ph=new ProjectionHistory(mediaFile);
        // Returns at the first equal entry, so a file already in the history is not inserted
        // again.
        for (ProjectionHistory history : allHistory) {
            if (ProjectionHistory.isSameHistory(history,ph)){
                return;
            }
        }
        projectionHistoryDao.insert(ph);
    }

    private void searchFile(){
        // RxPermissions emits true at once when access is already granted, so this also loads the
        // files on later visits.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (!granted){
                ToastUtils2.showLong("请授予媒体文件访问权限");
            }else {
                // fileList is replaced together with the adapter data, so positions passed to
                // onCheckChange point into the new list.
                fileList =FileUtil.searchMediaFile(getContentResolver(),null,mediaFileType);
                chooseMediaAdapter.addAllAndClear(fileList);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setDataBindingLayout(R.layout.activity_choose_media);
    }

    private void initData(){
        rxPermissions=new RxPermissions(this);
        // The type arrives as a Serializable extra and is null if the caller did not pass one.
        mediaFileType= (MediaFileType) getIntent().getSerializableExtra(ARG_MEDIA_FILE_TYPE);
    }

    private void updateSelectedNum(){
        binding.count.setText(String.format(countFormat, selectedFileList.size()));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCheckChange(int position, boolean checked) {
        // The position is an index into fileList, which holds the same items as the adapter.
        MediaFile mediaFile= fileList.get(position);
        if (checked){
            selectedFileList.add(mediaFile);
        }else {
            // remove(Object) drops the first element equal to the file and does nothing if the
            // file is absent.
            selectedFileList.remove(mediaFile);
        }
        updateSelectedNum();
    }
}
