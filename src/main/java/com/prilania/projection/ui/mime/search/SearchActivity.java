/*
 * Searches the device media store for images, audio and video whose title contains a typed
 * keyword, shows the merged results and sends a chosen file to a casting screen. Typing only
 * stores the keyword. The search action runs three queries on a worker thread and passes the lists
 * back to the UI thread for rendering. Tapping a result opens a confirm dialog, and confirming
 * records a history entry and starts the screen for that file's type. fileList is given to the
 * adapter and is also read by the confirm handler.
 */
package com.prilania.projection.ui.mime.search;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.lxd.zsdeqascilliuyhsd.R;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.util.ToastUtils2;
import com.prilania.projection.dao.DatabaseManager;
import com.prilania.projection.dao.ProjectionHistoryDao;
import com.prilania.projection.databinding.ActivitySearchBinding;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.entitys.MediaFileType;
import com.prilania.projection.entitys.ProjectionHistory;
import com.prilania.projection.ui.adapter.MediaFileAdapter;
import com.prilania.projection.ui.mime.cast.AudioProjectionActivity;
import com.prilania.projection.ui.mime.cast.ImageProjectionActivity;
import com.prilania.projection.ui.mime.cast.VideoProjectionActivity;
import com.prilania.projection.utils.FileUtil;
import com.prilania.projection.widget.view.ProjectionDialog;
import com.prilania.projection.widget.view.SearchView;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {

    // RxPermissions
    private RxPermissions rxPermissions;
    // 弹窗
    private ProjectionDialog projectionDialog;
    // contentResolver
    private ContentResolver contentResolver;
    // 文件列表
    private List<MediaFile> fileList = new ArrayList<>();
    // 媒体文件适配器
    private MediaFileAdapter mediaFileAdapter;
    // 当前选中的文件
    private MediaFile selectedMediaFile;
    // 检索关键字
    private String searchKeyWord;
    // 图片列表
    private List<MediaFile> imageList;
    // 音频列表
    private List<MediaFile> audioList;
    // 视频列表
    private List<MediaFile> videoList;

    // 选择设备的返回code
    public static final int RES_CODE_CHOOSE_DEVICE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
        // 初始化
        initData();
    }

    /**
     * Must run after the layout is set in onCreate, because search later queries through this
     * resolver.
     */
    private void initData() {
        // new contentResolver
        contentResolver = this.getContentResolver();
        // new RxPermissions
        rxPermissions = new RxPermissions(this);
    }
    @Override
    public void initView() {
        // 列表
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // 设置适配器
        mediaFileAdapter = new MediaFileAdapter(mContext,fileList,R.layout.item_media_file);
        binding.recycler.setAdapter(mediaFileAdapter);
        mediaFileAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                // 弹窗提示
                openDialog(position);
            }
        });
    }

    @Override
    public void bindEvent() {
        // 返回键
        binding.arrowBack.setOnClickListener(view ->  finish());
        // 搜索
        binding.searchView.setListener(new SearchView.SearchListener() {
            @Override
            public void onTextUpdated(Editable editable) {
                // The keyword is overwritten on every edit, so a search always uses the latest
                // text rather than text carried by the search callback.
                searchKeyWord = editable.toString();
            }
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSearch() {
                search();
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClickCallback(View view) {
    }
    private void checkPermission() {
    }
    /**
     * A new dialog is built on each tap. The file is read from fileList only when the user
     * confirms, so the position indexes the list as it stands at that moment.
     */
    private void openDialog(int position) {
        projectionDialog = new ProjectionDialog(mContext, new ProjectionDialog.ProjectionClickListener() {
            @Override
            public void onConfirm() {
                selectedMediaFile = fileList.get(position);
                // 投屏
                projection();
            }
        });
        projectionDialog.show(getSupportFragmentManager(), "");
    }
    /**
     * Needs selectedMediaFile to be set first. The history entry is written before any screen
     * starts. Image and video screens get a one-element list under ARG_SELECTED_FILES, while the
     * audio screen gets the file itself under ARG_SELECTED_FILE.
     */
    private void projection() {
        ArrayList<MediaFile> mediaFiles = new ArrayList<>();
        mediaFiles.add(selectedMediaFile);
        // 投屏记录
        recordHistory(selectedMediaFile);
        Intent intent;
        switch (selectedMediaFile.type) {
            case IMAGE:
                intent = new Intent(this, ImageProjectionActivity.class);
                intent.putExtra("ARG_SELECTED_FILES", mediaFiles);
                this.startActivity(intent);
                break;
            case AUDIO:
                intent = new Intent(this, AudioProjectionActivity.class);
                intent.putExtra("ARG_SELECTED_FILE", selectedMediaFile);
                this.startActivity(intent);
                break;
            case VIDEO:
                intent = new Intent(this, VideoProjectionActivity.class);
                intent.putExtra("ARG_SELECTED_FILES", mediaFiles);
                this.startActivity(intent);
                break;
        }
    }

    /**
     * Loads every stored history row and compares each with a new entry built from the file. Any
     * match under isSameHistory skips the insert, so repeated casts of one file leave a single
     * entry.
     */
    private void recordHistory(MediaFile selectedMediaFile) {
        ProjectionHistoryDao projectionHistoryDao = DatabaseManager.getInstance(mContext).getProjectionHistoryDao();
        List<ProjectionHistory> all = projectionHistoryDao.getAll();
        ProjectionHistory projectionHistory = new ProjectionHistory(selectedMediaFile);
        for (ProjectionHistory history : all) {
            if(ProjectionHistory.isSameHistory(history,projectionHistory)){
                return;
            }
        }
        projectionHistoryDao.insert(projectionHistory);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 casts selectedMediaFile from the last confirm again. The result code and
        // returned data are not checked.
        switch (requestCode) {
            case RES_CODE_CHOOSE_DEVICE:
                //选择设备完成后去投屏
                projection();
                break;
            default:
                break;
        }
    }
    // search
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void search() {
        // A null or empty keyword stops here with a toast. Without this check, FileUtil would drop
        // its title filter and return every media file.
        if(StringUtils.isEmpty(searchKeyWord)){
            ToastUtils2.showLong("请输入文件名称");
            return;
        }
        // show loading
        showLoadingDialog("搜索中");
        //关闭键盘
        closeKeyboard();
        // The media store is read off the main thread, so the loading dialog can show.
        new Thread(() -> {
            // 检索出所有图片文件
            imageList = FileUtil.searchMediaFile(contentResolver, searchKeyWord, MediaFileType.IMAGE);
            // 检索出所有音频文件
            audioList = FileUtil.searchMediaFile(contentResolver, searchKeyWord, MediaFileType.AUDIO);
            // 检索出所有视频文件
            videoList = FileUtil.searchMediaFile(contentResolver, searchKeyWord, MediaFileType.VIDEO);
            // 渲染搜索结果
            runOnUiThread(() -> renderSearchResult());
        }).start();
    }

    /**
     * Runs on the UI thread only after the worker has set all three lists. Rows come out as
     * images, then audio, then video, each group newest first. For example, 2 images, 0 audio and
     * 1 video give 3 rows.
     */
    private void renderSearchResult() {
        // clear
        fileList.clear();
        // 合并
        fileList.addAll(imageList);
        fileList.addAll(audioList);
        fileList.addAll(videoList);
        // hideLoading
        hideLoadingDialog();
        // The adapter is still updated on an empty result, so rows from the previous search are
        // cleared.
        if(fileList.size() == 0) {
            ToastUtils2.showLong("没有搜索到内容");
        }
        // 更新数据
        mediaFileAdapter.addAllAndClear(fileList);
    }

    // 关闭键盘
    private void closeKeyboard(){
        // The keyboard is hidden through the search field's own window token, and focus is dropped
        // from the field afterwards.
        EditText editText = binding.searchView.getEditText();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //隐藏键盘
        editText.clearFocus();
    }
}
