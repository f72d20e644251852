/*
 * Grid adapter that shows each MediaFile as a square CheckableView tile and reports check changes
 * by adapter position to a CheckChangeListener. convert builds the tile and wires its callback,
 * and onBindViewHolder resizes the cell to the grid's column width after the base bind.
 */
package com.prilania.projection.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.widget.view.CheckableView;

import java.util.List;

public class ChooseMediaAdapter extends BaseRecylerAdapter<MediaFile> {

    private final Context context;
    private final GridLayoutManager gridLayoutManager;
    /**
     * May be null; the tile callback checks it before reporting.
     */
    private CheckChangeListener listener;

    public ChooseMediaAdapter(Context context, List<MediaFile> mDatas, int layoutId, CheckChangeListener checkChangeListener, GridLayoutManager gridLayoutManager) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.listener = checkChangeListener;
        this.gridLayoutManager = gridLayoutManager;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, int position) {
        ViewGroup rootView = (ViewGroup) holder.getHolderView();
        MediaFile mediaFile = mDatas.get(position);
        CheckableView checkableView = new CheckableView(context, mediaFile);
        checkableView.setListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    // Reports the position captured at bind time, not a live lookup.
                    listener.onCheckChange(position, isChecked);
                }
            }
        });
        // A recycled row still holds the tile of its earlier bind.
        rootView.removeAllViews();
        rootView.addView(checkableView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int i, @NonNull List<Object> list) {
        super.onBindViewHolder(holder, i, list);
        // 调整每个项目的宽度
        ViewGroup.LayoutParams layoutParams = holder.getHolderView().getLayoutParams();
        // Cells become squares one column wide, using integer division: a 1080-pixel grid with 3
        // spans gives 360 by 360.
        layoutParams.width = layoutParams.height = gridLayoutManager.getWidth() / gridLayoutManager.getSpanCount();
    }

    /**
     * Receives the bound position and new checked state of a tile.
     */
    public interface CheckChangeListener {
        void onCheckChange(int position, boolean isChecked);
    }

}
