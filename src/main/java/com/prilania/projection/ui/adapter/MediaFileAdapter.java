/*
 * List adapter rendering each MediaFile row: a thumbnail chosen by type, then title, modification
 * date and size text; video rows also show duration. Thumbnails are decoded synchronously during
 * binding.
 */
package com.prilania.projection.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.lxd.zsdeqascilliuyhsd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.utils.FileUtil;

import java.io.IOException;
import java.util.List;

public class MediaFileAdapter extends BaseRecylerAdapter<MediaFile> {

    public MediaFileAdapter(Context context, List<MediaFile> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MediaFile mediaFile = mDatas.get(position);
        // type must be non-null; switching on a null enum throws NullPointerException.
        switch (mediaFile.type) {
            case IMAGE:
                // Decodes the full-size image file; decodeFile returns null if it cannot be
                // decoded.
                holder.setImageBitmap(R.id.image_view, BitmapFactory.decodeFile(mediaFile.path));
                break;
            case AUDIO:
                holder.setImageResource(R.id.image_view, R.mipmap.ic_audio);
                break;
            case VIDEO:
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(mediaFile.path);
                // getFrameAtTime with no argument lets the retriever pick a representative frame.
                holder.setImageBitmap(R.id.image_view, mediaMetadataRetriever.getFrameAtTime());
                try {
                    // release declares IOException; it is ignored here since the frame is already
                    // set.
                    mediaMetadataRetriever.release();
                } catch (IOException ignored) {
                }
                // 显示时长
                TextView textView = holder.getTextView(R.id.duration);
                textView.setVisibility(View.VISIBLE);
                textView.setText(FileUtil.getFileDurationStr(mediaFile.duration));
                break;
        }
        holder.setText(R.id.title, mediaFile.displayName);
        // Formats the date as a four-digit year, two-digit month and two-digit day joined by
        // hyphens.
        holder.setText(R.id.date, DateFormat.format("yyyy-MM-dd", mediaFile.modifiedDate).toString());
        holder.setText(R.id.size, FileUtil.getFileSizeStr(mediaFile.size));
    }
}
