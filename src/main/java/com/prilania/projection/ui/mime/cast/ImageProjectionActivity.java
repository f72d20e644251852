/*
 * Screen that sends images, given as a list in the launching intent, to a connected device one at
 * a time. initData starts a g media server and registers a callback with h.l(). initView builds
 * one thumbnail per file in binding.container and clicks the first one, which shows that image
 * large and, if a device is known, casts it through firstPlay. Picking another thumbnail, or
 * choosing a device in AddDeviceActivity, casts the currently selected file. There is no play
 * state or timer here, and each cast builds a new CastVideo.
 */
package com.prilania.projection.ui.mime.cast;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.android.cast.dlna.b.g;
import com.android.cast.dlna.dmc.h;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxd.zsdeqascilliuyhsd.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.util.ToastUtils2;
import com.prilania.projection.common.App;
import com.prilania.projection.databinding.ActivityImageProjectionBinding;
import com.prilania.projection.entitys.MediaFile;
import com.prilania.projection.entitys.Purpose;
import com.prilania.projection.ui.mime.device.AddDeviceActivity;
import com.prilania.projection.utils.CastObject;
import com.prilania.projection.utils.DisplayUtil;
import com.prilania.projection.widget.view.CancelDialog;

import e.c.a.g.t.c_2;

import java.util.List;

public class ImageProjectionActivity extends WrapperBaseActivity<ActivityImageProjectionBinding, BasePresenter> {

    /**
     * Only ever set true: when App.upnpService is found in initView, or when a device is chosen.
     */
    private ObservableBoolean isConnected = new ObservableBoolean(false);
    private g mediaServer;
    private c_2 connectedDevice;
    private CastObject.CastVideo castVideo;
    private boolean isProjection = false;

    private MediaFile selectedFile;
    private List<MediaFile> fileList;
    public static final String ARG_SELECTED_FILES = "ARG_SELECTED_FILES";

    /**
     * The thumbnail that currently has the blue border; clicking it again does nothing.
     */
    private View preSelectedView;

    @Override
    public void bindEvent() {

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void b(TitleBar titleBar) {
                CancelDialog cancelDialog = new CancelDialog(mContext, new CancelDialog.CancelClickListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
                cancelDialog.show(getSupportFragmentManager(), "");
            }

        });
        binding.deviceInfo.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddDeviceActivity.class);
            intent.putExtra("ARG_PURPOSE", Purpose.CHOOSE_DEVICE);
            startActivityForResult(intent, 0);
        });

    }

    @Override
    public void initView() {
        // Device state is set before setImageGallery because the first item's click casts only
        // when connectedDevice is non-null.
        if (App.upnpService != null) {
            isConnected.set(true);
            connectedDevice = App.upnpService;
        }
        binding.setIsConnected(isConnected);
        setDeviceInfoText();
        setImageGallery();

        CoreManager.getInstance().attach(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result intent carrying result true counts, and the selected image is then cast to
        // the newly chosen device.
        if (requestCode == 0 && data != null) {
            boolean result = data.getBooleanExtra("result", false);
            if (result) {
                isConnected.set(true);
                connectedDevice = App.upnpService;
                setDeviceInfoText();
                firstPlay();
            }
        }
    }

    private void setDeviceInfoText() {
        binding.deviceBrandImg.setImageResource(DisplayUtil.getDeviceBrandResId(connectedDevice));
        if (isConnected.get() && connectedDevice != null) {
            binding.deviceName.setText(connectedDevice.m().d());
            binding.deviceDisplayName.setText(connectedDevice.o());
        }
    }

    private void setImageGallery() {
        for (MediaFile file : fileList) {
            View galleryItem = LayoutInflater.from(mContext).inflate(R.layout.item_video_gallery, null);
            Bitmap bitmap = BitmapFactory.decodeFile(file.path);
            RoundedImageView imageView = galleryItem.findViewById(R.id.video_cover);
            imageView.setImageBitmap(bitmap);
            // A click on a different thumbnail moves the border from the previous one and switches
            // the file; a repeated click on the same view is ignored.
            galleryItem.setOnClickListener(v -> {
                if (!v.equals(preSelectedView)) {
                    if (preSelectedView != null) {
                        preSelectedView.setBackground(null);
                    }
                    preSelectedView = v;
                    v.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_rect_border));
                    switchSelectedFile(file);
                }
            });
            binding.container.addView(galleryItem);
        }
        // Selects the first image on entry by running the same click handler.
        binding.container.getChildAt(0).performClick();
    }

    private void switchSelectedFile(MediaFile file) {
        selectedFile = file;
        Bitmap bitmap = BitmapFactory.decodeFile(file.path);
        binding.curImg.setImageBitmap(bitmap);

        // Checks connectedDevice rather than isConnected. Without a device the image is still
        // shown, and only the cast is skipped with a toast.
        if (connectedDevice == null) {
            ToastUtils2.showLong("请连接设备");
            return ;
        }

        firstPlay();
    }

    @Override
    public void onClickCallback(View v) {

    }

    private boolean checkDeviceConnect() {
        if (!isConnected.get()) {
            ToastUtils2.showLong("请连接设备");
            return false;
        } else {
            return true;
        }
    }

    private void firstPlay() {
        // The URL joins mediaServer.c() with the file's path, so each call casts whichever file is
        // currently selected.
        castVideo = CastObject.CastVideo.newInstance(mediaServer.c() + selectedFile.path, "101", "TouPing");
        h.l().i(connectedDevice, castVideo);
    }

    private void initData() {
        // The extra is cast to a list of MediaFile without a check.
        fileList = (List<MediaFile>) getIntent().getSerializableExtra(ARG_SELECTED_FILES);

        // The server is created and e() is called before its d() value goes to h.l().g. firstPlay
        // later reads mediaServer.c().
        mediaServer = new g(mContext);
        mediaServer.e();
        h.l().g(mediaServer.d());

        // On onSuccess this shows a toast and then calls h.l().p().
        h.l().q(new com.android.cast.dlna.dmc.l.h() {
            @Override
            public void onSuccess(String message) {
                ToastUtils2.showLong("投屏成功");
                h.l().p();
            }

            @Override
            public void onFailed(String message) {
                ToastUtils2.showShort("投屏异常");
            }
        });


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before the layout is set so that fileList and mediaServer exist before
        // initView builds the gallery.
        initData();
        setDataBindingLayout(R.layout.activity_image_projection);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the media server started in initData.
        mediaServer.stop();
    }
}
