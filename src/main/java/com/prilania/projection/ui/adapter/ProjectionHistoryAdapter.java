/*
 * Outer list adapter where each item is a group of ProjectionHistory entries shown under one date
 * header with a nested RecyclerView. The group's first entry sets the header date and the nested
 * layout: audio as a linear MediaFileAdapter list, video as a two-column grid, and anything else
 * as a three-column grid of HistoryAdapter tiles. Taps in the nested list resolve to a MediaFile
 * passed to the onItemClick consumer.
 */
package com.prilania.projection.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxd.zsdeqascilliuyhsd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.entitys.MediaFileType;
import com.prilania.projection.entitys.ProjectionHistory;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class ProjectionHistoryAdapter extends BaseRecylerAdapter<List<ProjectionHistory>> {
    private final Context context;
    private final Consumer<MediaFile> onItemClick;
    /**
     * Rewritten on each grid bind and used only to build that bind's layout manager.
     */
    private int spanCount = 0;

    public ProjectionHistoryAdapter(Context context, List<List<ProjectionHistory>> mDatas, int layoutId, Consumer<MediaFile> onItemClick) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.onItemClick = onItemClick;
    }

    /**
     * Streams and Collectors need API level N.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        List<ProjectionHistory> projectionHistories = mDatas.get(position);
        List<MediaFile> mediaFiles = projectionHistories.stream().map(projectionHistory -> projectionHistory.mediaFile).collect(Collectors.toList());
        // Groups must be non-empty; this entry's date and type stand for the whole group, so a
        // mixed group is laid out by its first item's type.
        ProjectionHistory projectionHistory = projectionHistories.get(0);
        // The pattern prints month and day numbers followed by the Chinese month and day
        // characters.
        holder.setText(R.id.date, DateFormat.format("M月d日", projectionHistory.date).toString());
        View rootView = holder.getHolderView();
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler);
        if (projectionHistory.mediaFile.type.equals(MediaFileType.AUDIO)) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            BaseRecylerAdapter<MediaFile> adapter = new MediaFileAdapter(context, mediaFiles, R.layout.item_media_file);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position, Object o) {
                    // mediaFiles has the same order as the group, so the nested position maps
                    // straight to its file.
                    MediaFile mediaFile = mediaFiles.get(position);
                    onItemClick.accept(mediaFile);
                }
            });
        }else {
            // 可以播放视频和图片
            if (projectionHistory.mediaFile.type.equals(MediaFileType.VIDEO)){
                spanCount = 2;
            }else {
                spanCount = 3;
            }
            // A fresh layout manager per bind, since HistoryAdapter sizes tiles from this exact
            // manager's width and span count.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
            recyclerView.setLayoutManager(gridLayoutManager);
            BaseRecylerAdapter<MediaFile> adapter = new HistoryAdapter(context, mediaFiles, R.layout.item_choose_media, gridLayoutManager);
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position, Object o) {
                    MediaFile mediaFile = mediaFiles.get(position);
                    onItemClick.accept(mediaFile);
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }
}
