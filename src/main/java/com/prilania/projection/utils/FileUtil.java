/*
 * Formats media durations and byte sizes for display and queries the media store for one media
 * type. The search builds a column list and a content URI from the type, filters by title
 * substring and sorts newest first. It then maps each row into a MediaFile by column position and
 * drops files of size zero. The column order in the projection must match the indexes read from
 * the cursor.
 */
package com.prilania.projection.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.StringUtils;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.entitys.MediaFileType;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class FileUtil {
    private static final Integer GB = 1 * 1024 * 1024 * 1024;
    private static final Integer MB = 1 * 1024 * 1024;
    private static final Integer KB = 1 * 1024;
    /**
     * The duration in milliseconds is formatted as a time of day in GMT. For example, 125000 gives
     * "00:02:05". A leading "00" hour is then cut with substring(3), leaving "02:05".
     */
    public static String getFileDurationStr(Long duration) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        String hms = formatter.format(duration);
        if(hms.startsWith("00")){
            hms = hms.substring(3);
        }
        return hms;
    }

    /**
     * Integer division picks the largest unit the size reaches at least once, then float division
     * gives two decimals. For example, 1536 gives 0 for GB and MB but 1 for KB, so the result is
     * "1.50KB". Sizes under 1024 print as plain bytes.
     */
    public static String getFileSizeStr(Long size) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if(size / GB >= 1){
            return decimalFormat.format((float) size / GB) + "GB";
        } else if (size / MB >= 1) {
            return decimalFormat.format((float) size / MB) + "MB";
        } else if (size / KB >= 1) {
            return decimalFormat.format((float) size / KB) + "KB";
        }
        return size + "B";
    }

    /**
     * Images are queried without the duration column, so the projection has five columns for
     * images and six for audio and video.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static List<MediaFile> searchMediaFile(ContentResolver contentResolver, String searchKeyWord, MediaFileType type) {
        //查询字段
        String[] projection = new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION};
        //查询字段-图片没有时长
        switch (type) {
            case IMAGE:
                projection = new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.SIZE};
                break;
        }

        //按照文件修改时间降序
        String sort = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";

        //查询URI
        Uri uri = null;
        switch (type) {
            case IMAGE:
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            case AUDIO:
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                break;
            case VIDEO:
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
        }

        //开始查询
        Cursor cursor = contentResolver.query(uri, projection, StringUtils.isEmpty(searchKeyWord) ? null : "title LIKE ?",StringUtils.isEmpty(searchKeyWord) ? null : new String[]{"%" + searchKeyWord + "%"}, sort);
        List<MediaFile> fileList = new ArrayList<>();
        //返回值处理
        while (cursor.moveToNext()) {
            MediaFile mediaFile = new MediaFile();
            mediaFile.id = cursor.getLong(0);
            mediaFile.type = type;
            mediaFile.displayName = cursor.getString(1);
            mediaFile.path = cursor.getString(2);
            // DATE_MODIFIED is read as seconds and multiplied by 1000 to give the milliseconds
            // that Date expects.
            mediaFile.modifiedDate = new Date(cursor.getLong(3) * 1000);
            mediaFile.size = cursor.getLong(4);
            // Column 5 exists only in the non-image projection, so duration is read only for audio
            // and video.
            if(!type.equals(MediaFileType.IMAGE)){
                mediaFile.duration = cursor.getLong(5);
            }
            fileList.add(mediaFile);
        }
        cursor.close();
        // 剔除大小为0的文件
        List<MediaFile> results = new ArrayList<>();
        // Zero-size rows are dropped after the cursor is closed, which keeps the newest-first
        // order of the remaining files.
        for (MediaFile mediaFile : fileList) {
            if(mediaFile.size > 0){
                results.add(mediaFile);
            }
        }
        return results;
    }
}
