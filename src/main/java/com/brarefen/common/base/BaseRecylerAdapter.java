/*
 * RecyclerView adapter that inflates one fixed layout for every row and hands each bound holder to
 * the subclass's convert. onBindViewHolder also sets a row click listener that reports the
 * holder's current position and item, so clicks stay correct after rows move. The adapter keeps
 * and edits the very list passed to its constructor, so that list must be mutable, or
 * addAllAndClear throws UnsupportedOperationException.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that inflates one layout per row and lets the subclass fill it in convert. It shows the
 * list it was given, so changes go through addAllAndClear.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {

    /**
     * Receives the clicked row view, its current adapter position and the item at that position in
     * mDatas.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object item);
    }

    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;
    /**
     * While null, row clicks are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public BaseRecylerAdapter(Context context, List<T> mDatas, int layoutId) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.layoutId = layoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    public void setOnItemClickLitener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Shows the items of list instead of the current ones. The items are copied first, so passing
     * the adapter's own list keeps them.
     */
    public void addAllAndClear(List<T> list) {
        List<T> items = new ArrayList<>(list);
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
        holder.getHolderView().setOnClickListener(v -> {
            // The position is read at click time, not captured at bind time, because rows may have
            // moved since. NO_POSITION marks a row being removed, and such clicks are dropped.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, pos, mDatas.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
