/*
 * Read-only grid adapter for history media: each MediaFile becomes a square CheckableView tile
 * with its checkbox hidden. It matches ChooseMediaAdapter's layout but has no check listener; taps
 * arrive only through the base adapter's item click listener.
 */
package com.prilania.projection.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lxd.zsdeqascilliuyhsd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.widget.view.CheckableView;

import java.util.List;

public class HistoryAdapter extends BaseRecylerAdapter<MediaFile> {

    private final Context context;
    /**
     * Supplies width and span count for tile sizing; it must be the manager attached to this
     * adapter's RecyclerView.
     */
    private final GridLayoutManager gridLayoutManager;

    public HistoryAdapter(Context context, List<MediaFile> mDatas, int layoutId, GridLayoutManager gridLayoutManager) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.gridLayoutManager = gridLayoutManager;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, int position) {
        ViewGroup rootView = (ViewGroup) holder.getHolderView();
        MediaFile mediaFile = mDatas.get(position);
        RelativeLayout checkableView = new CheckableView(context, mediaFile);
        // CheckableView must contain a view with id checkbox, or findViewById returns null and
        // this throws.
        checkableView.findViewById(R.id.checkbox).setVisibility(View.GONE);
        // A recycled cell still holds the tile of its earlier bind.
        rootView.removeAllViews();
        rootView.addView(checkableView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int i, @NonNull List<Object> list) {
        super.onBindViewHolder(holder, i, list);
        // 调整每个项目的宽度
        ViewGroup.LayoutParams layoutParams = holder.getHolderView().getLayoutParams();
        // Square cells one column wide: with 2 spans and a 1000-pixel grid each tile is 500 by
        // 500; any remainder pixels stay unused.
        layoutParams.width = layoutParams.height = gridLayoutManager.getWidth() / gridLayoutManager.getSpanCount();
    }

}
