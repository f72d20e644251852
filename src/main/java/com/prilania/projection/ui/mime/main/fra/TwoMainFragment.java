/*
 * History page. On each resume it reads every ProjectionHistory from the DAO, keeps those whose
 * media type matches the selected tab (0 video, 1 image, 2 audio), groups them by day in ascending
 * date order, and hands the groups to the adapter. The data flows loadHistory → filterFile →
 * renderResult. Because renderResult uses the adapter, initView must have created it before any
 * filtering runs. Tapping an entry stores it as history unless an equal entry already exists, then
 * opens the projection screen for its type.
 */
package com.prilania.projection.ui.mime.main.fra;

import android.content.Intent;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.lxd.zsdeqascilliuyhsd.R;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.projection.dao.DatabaseManager;
import com.prilania.projection.dao.ProjectionHistoryDao;
import com.prilania.projection.databinding.FraMainTwoBinding;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.entitys.MediaFileType;
import com.prilania.projection.entitys.ProjectionHistory;
import com.prilania.projection.ui.adapter.ProjectionHistoryAdapter;
import com.prilania.projection.ui.mime.cast.AudioProjectionActivity;
import com.prilania.projection.ui.mime.cast.ImageProjectionActivity;
import com.prilania.projection.ui.mime.cast.VideoProjectionActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 备注：投屏历史
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    private ProjectionHistoryAdapter projectionHistoryAdapter;
    private List<ProjectionHistory> allHistory = new ArrayList<>();
    /**
     * Starts as VIDEO to match tab 0.
     */
    private MediaFileType selectedFileType = MediaFileType.VIDEO;
    private List<ProjectionHistory> sameTypeList = new ArrayList<>();
    /**
     * This same list instance is given to the adapter in initView, so filterFile clears and
     * refills it in place rather than replacing it.
     */
    private List<List<ProjectionHistory>> groupedList = new ArrayList<>();
    /**
     * Set by initData from initView; loadHistory reads through this field.
     */
    private ProjectionHistoryDao projectionHistoryDao;

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    private void initData() {
        projectionHistoryDao = DatabaseManager.getInstance(mContext).getProjectionHistoryDao();
    }

    /**
     * Scans the whole table with isSameHistory and inserts only when no row matches. Tapping an
     * already recorded file adds nothing.
     */
    private void recordHistory(MediaFile mediaFile) {
        ProjectionHistoryDao projectionHistoryDao = DatabaseManager.getInstance(mContext).getProjectionHistoryDao();
        List<ProjectionHistory> all = projectionHistoryDao.getAll();
        ProjectionHistory info = new ProjectionHistory(mediaFile);
        for (ProjectionHistory projectionHistory : all) {
            if (ProjectionHistory.isSameHistory(projectionHistory, info)) {
                return;
            }
        }
        projectionHistoryDao.insert(info);
    }

    @Override
    public void bindEvent() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions other than 0, 1 and 2 leave the current type unchanged.
                switch (tab.getPosition()) {
                    case 0:
                        selectedFileType = MediaFileType.VIDEO;
                        break;
                    case 1:
                        selectedFileType = MediaFileType.IMAGE;
                        break;
                    case 2:
                        selectedFileType = MediaFileType.AUDIO;
                        break;
                }
                tab.view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_round_back));
                filterFile();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tab.view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_round_back));
            }
        });
        // If tab 0 is already the selected tab, TabLayout reports this as a reselection, so only
        // the highlight is applied; the list itself is filled by loadHistory in onResume.
        binding.tabLayout.getTabAt(0).select();
    }

    @Override
    public void initView() {
        initData();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Builds the adapter around groupedList with a tap callback that records the file and then
        // starts the matching projection screen.
        projectionHistoryAdapter = new ProjectionHistoryAdapter(mContext, groupedList, R.layout.item_history_group, (mediaFile) -> {
            recordHistory(mediaFile);
            ArrayList<MediaFile> selectedFiles = new ArrayList<>();
            selectedFiles.add(mediaFile);
            // Video and image screens receive an ArrayList with the one file under
            // ARG_SELECTED_FILES; the audio screen receives the single file under
            // ARG_SELECTED_FILE.
            switch (mediaFile.type) {
                case VIDEO:
                    Intent videoIntent = new Intent(getActivity(), VideoProjectionActivity.class);
                    videoIntent.putExtra("ARG_SELECTED_FILES", selectedFiles);
                    startActivity(videoIntent);
                    break;
                case IMAGE:
                    Intent imageIntent = new Intent(getActivity(), ImageProjectionActivity.class);
                    imageIntent.putExtra("ARG_SELECTED_FILES", selectedFiles);
                    startActivity(imageIntent);
                    break;
                case AUDIO:
                    Intent audioIntent = new Intent(getActivity(), AudioProjectionActivity.class);
                    audioIntent.putExtra("ARG_SELECTED_FILE", mediaFile);
                    startActivity(audioIntent);
                    break;
            }
        });
        binding.recycler.setAdapter(projectionHistoryAdapter);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void loadHistory() {
        // The table is re-read on every resume, so an entry recorded by a tap shows up when the
        // user returns to this page.
        allHistory = projectionHistoryDao.getAll();
        filterFile();
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onResume() {
        super.onResume();
        loadHistory();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void filterFile() {
        sameTypeList = allHistory.stream()
                .filter(file -> file.mediaFile.type.equals(selectedFileType))
                .collect(Collectors.toList());
        // The toast appears on every filter with no matches, including each resume while the
        // selected type has no history.
        if (sameTypeList.size() == 0) {
            ToastUtils.showLong("没有该类型文件的投屏历史");
        }
        // The key is the day only, so entries at 09:00 and 21:30 on the same day share one group.
        // Within a group they keep ascending date order, and the LinkedHashMap keeps the days in
        // that order too.
        Map<String, List<ProjectionHistory>> collect = sameTypeList.stream()
                .sorted((t1, t2) -> t1.date.compareTo(t2.date))
                .collect(Collectors.groupingBy(t -> {
                    return DateFormat.format("yyyy-MM-dd", t.date).toString();
                }, LinkedHashMap::new, Collectors.toList()));
        // Rebuilds the day groups in the map's insertion order, which is ascending by day.
        groupedList.clear();
        for (List<ProjectionHistory> list : collect.values()) {
            groupedList.add(list);
        }
        renderResult();
    }

    private void renderResult() {
        projectionHistoryAdapter.addAllAndClear(groupedList);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
        }
    }
}
