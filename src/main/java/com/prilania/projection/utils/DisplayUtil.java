/*
 * Builds display images: a preview frame taken from a video file, and the icon resource for a cast
 * device, chosen by comparing one of its reported names with the player constant.
 */
package com.prilania.projection.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.lxd.zsdeqascilliuyhsd.R;
import com.prilania.projection.entitys.MediaFile;

import e.c.a.g.t.c_2;

import java.io.IOException;

public class DisplayUtil {
    // 恒星播放器
    public static final String HENGXING_PLAYER = "恒星播放器";

    public static Bitmap getVideoCover(MediaFile mediaFile) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(mediaFile.path);
        Bitmap frameAtTime = media.getFrameAtTime();
        // Release is wrapped only for its declared IOException. The frame already read is returned
        // either way.
        try {
            media.release();
        } catch (IOException ignored) {
        }
        return frameAtTime;
    }
    //设备的图标
    public static int getDeviceBrandResId(c_2 device) {
        // A null device, or any name other than HENGXING_PLAYER, falls back to the generic TV
        // icon.
        if(device == null){
            return R.drawable.baseline_connected_tv_24;
        }
        if(HENGXING_PLAYER.equals(device.m().f().b())){
            return R.mipmap.hengxing_player;
        } else {
            return R.drawable.baseline_connected_tv_24;
        }
    }
}
