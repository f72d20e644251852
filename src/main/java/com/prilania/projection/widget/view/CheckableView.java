/*
 * Builds a selectable media tile for one MediaFile. The constructor inflates the layout into this
 * view, looks up the thumbnail, duration label and checkbox, then fills them from the file. Videos
 * show a frame read by MediaMetadataRetriever plus their formatted duration; images show the
 * decoded file with the label hidden. All decoding runs on the thread that constructs the view.
 */
package com.prilania.projection.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxd.zsdeqascilliuyhsd.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.utils.FileUtil;

import java.io.IOException;

public class CheckableView extends RelativeLayout {

    private final Context context;
    private final View rootView;
    private RoundedImageView thumbnail;
    private TextView durationView;
    private CheckBox checkBox;
    private final MediaFile mediaFile;

    public CheckableView(Context context, MediaFile mediaFile) {
        super(context);
        this.context = context;
        this.mediaFile = mediaFile;
        // Passing this as the parent attaches the inflated layout as children of this
        // RelativeLayout, which initViews relies on when it calls findViewById.
        rootView = LayoutInflater.from(context).inflate(R.layout.checkable_view, this);
        initViews();
        bindData();
    }

    private void initViews() {
        thumbnail = findViewById(R.id.image_view);
        durationView = findViewById(R.id.duration);
        checkBox = findViewById(R.id.checkbox);
    }

    private void bindData() {

        // A type matching neither case leaves the views as inflated.
        switch (mediaFile.type) {

            case VIDEO:
                // video file
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(mediaFile.path);
                // The no-argument call lets the retriever pick the frame. The bitmap is taken
                // before release, so a failed release is ignored and the frame is still shown.
                Bitmap videoBitmap = retriever.getFrameAtTime();
                try {
                    retriever.release();
                } catch (IOException ignored) {
                }

                thumbnail.setImageBitmap(videoBitmap);

                durationView.setVisibility(View.VISIBLE);
                durationView.setText(FileUtil.getFileDurationStr(mediaFile.duration));
                break;

            case IMAGE:
                // image file
                Bitmap bitmap = BitmapFactory.decodeFile(mediaFile.path);
                thumbnail.setImageBitmap(bitmap);

                // INVISIBLE rather than GONE keeps the label's space, so image tiles keep the same
                // layout as video tiles.
                durationView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public void setListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }
}
