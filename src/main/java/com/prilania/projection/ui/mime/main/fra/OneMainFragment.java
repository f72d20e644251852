/*
 * Home page. It lists nearby devices that were connected before and opens the search, add-device
 * and media-choosing screens. On each resume, the saved connection history is reloaded from
 * SpUtils, the device list and cards are reset, and discovery restarts through h.l(), with this
 * fragment registered as the j whose callbacks follow. onDeviceAdded keeps only devices whose
 * v().b() is "MediaRenderer". Among those, it adds a card only when the device's r().b().a() id is
 * in the history. Tapping a card stores the device in App.upnpService and moves the blue border to
 * that card. onPause unregisters from h.l().
 */
package com.prilania.projection.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.cast.dlna.dmc.h;
import com.android.cast.dlna.dmc.j;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.TitleBar;
import com.lxd.zsdeqascilliuyhsd.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.PermissionUtils;
import com.brarefen.common.util.SpUtils;
import com.brarefen.common.util.ToastUtils2;
import com.prilania.projection.common.App;
import com.prilania.projection.databinding.FraMainOneBinding;
import com.prilania.projection.entitys.MediaFileType;
import com.prilania.projection.ui.mime.choose.ChooseAudioActivity;
import com.prilania.projection.ui.mime.choose.ChooseMediaActivity;
import com.prilania.projection.ui.mime.device.AddDeviceActivity;
import com.prilania.projection.ui.mime.search.SearchActivity;
import com.prilania.projection.utils.DisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import e.c.a.g.t.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 备注：首页Fragment
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> implements j {
    /**
     * Names longer than this are cut. For example, "LivingRoomTV" is shown as "Livi...", while
     * "TV01" stays whole.
     */
    private static int DISPLAY_NAME_LENGTH_LIMIT = 4;
    /**
     * Ids read from the CONNECTED_HISTORY preference; only devices whose id appears here get a
     * card.
     */
    private List<String> connectedHistory = new ArrayList<>();
    /**
     * Devices accepted since the last onResume. contains() relies on c_2's equals, so a repeated
     * add callback for the same device is ignored.
     */
    private List<c_2> onlineDevices = new ArrayList<>();

    /**
     * Inflated with no parent, so the wrap-content params and 10 px side margins set below are the
     * layout params the card gets.
     */
    private void addDeviceInfo(c_2 device) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_device_info, null);

        CircleImageView brand = view.findViewById(R.id.brand);
        int brandResId = DisplayUtil.getDeviceBrandResId(device);
        brand.setImageResource(brandResId);

        TextView deviceName = view.findViewById(R.id.device_name);
        String displayName = device.m().d();
        // Truncation keeps the first DISPLAY_NAME_LENGTH_LIMIT characters and appends "...".
        if (displayName.length() > DISPLAY_NAME_LENGTH_LIMIT) {
            displayName = displayName.substring(0, DISPLAY_NAME_LENGTH_LIMIT) + "...";
        }
        deviceName.setText(displayName);
        // 创建一个 LinearLayout.LayoutParams 对象，指定设备的样式
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // 设置设备的左右边距
        params.setMargins(10, 0, 10, 0);

        // 将设置后的设备样式添加到 view 中
        view.setLayoutParams(params);
        // The device already chosen in App.upnpService gets the border and becomes
        // preSelectedView. It is placed at index 0, so it leads the row; other cards are appended
        // in arrival order.
        if (device.equals(App.upnpService)) {
            preSelectedView = view;
            FrameLayout outer = view.findViewById(R.id.outer);
            outer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_border));
            // 将设备添加到 container 中的第一个位置
            binding.container.addView(view, 0);
        } else {
            binding.container.addView(view);
        }

        view.setOnClickListener(view1 -> {
            switchConnectDevice(device, view1);
        });
    }

    private void loadConnectedHistory() {
        // When nothing usable is stored, fromJson yields null. The fallback to an empty list keeps
        // the contains() check in onDeviceAdded from meeting null.
        String json = SpUtils.getString(mContext, "CONNECTED_HISTORY");
        List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        connectedHistory = list != null ? list : new ArrayList<>();
    }

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    /**
     * The three calls on h.l() run in this order: h(mContext), then r(this), then s(null,
     * MAX_SECOND). onPause reverses them with v(mContext) and w(this).
     */
    private void searchDevices() {
        h.l().h(mContext);
        h.l().r(this);
        h.l().s(null, MAX_SECOND);
    }

    /**
     * The card that currently shows the blue border; switchConnectDevice clears this one before
     * bordering another.
     */
    View preSelectedView = null;
    /**
     * Passed as the second argument to h.l().s(...).
     */
    private int MAX_SECOND = 60;
    /**
     * App.upnpService is always overwritten. The border swap and the success toast happen only
     * when a different card is tapped, so tapping the bordered card again shows nothing.
     */
    private void switchConnectDevice(c_2 device, View view) {
        App.upnpService = device;
        if (!view.equals(preSelectedView)) {
            if (preSelectedView != null) {
                preSelectedView.findViewById(R.id.outer).setBackground(null);
            }
            view.findViewById(R.id.outer).setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_border));
            preSelectedView = view;
            ToastUtils2.showShort("连接设备成功");
        }
    }

    @Override
    public void bindEvent() {
        binding.titleBar.setOnTitleBarListener(new com.hjq.bar.OnTitleBarListener() {
            @Override
            public void b(TitleBar titleBar) {
                // The search screen opens only when every requested permission is granted; a
                // refusal leaves the page as it is.
                PermissionUtils.requestPermissions(getActivity(), true, true, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onResult(boolean allPermissionsGranted) {
                        if (allPermissionsGranted) {
                            Intent intent = new Intent(getActivity(), SearchActivity.class);
                            startActivity(intent);
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            }
        });
        binding.icAdd.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), AddDeviceActivity.class));
        });
        binding.videoProjection.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ChooseMediaActivity.class);
            // Video and image share ChooseMediaActivity and differ only in this extra; audio uses
            // its own activity with no extra.
            intent.putExtra("ARG_MEDIA_FILE_TYPE", MediaFileType.VIDEO);
            startActivity(intent);
        });
        binding.imageProjection.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ChooseMediaActivity.class);
            intent.putExtra("ARG_MEDIA_FILE_TYPE", MediaFileType.IMAGE);
            startActivity(intent);
        });
        binding.audioProjection.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ChooseAudioActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void initView() {
        // Each round button gets its own GradientDrawable, so the white and green fills do not
        // share state.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(Color.WHITE);
        binding.imageProjection.setBackground(gradientDrawable);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(GradientDrawable.OVAL);
        gradientDrawable2.setColor(Color.parseColor("#7FFA88"));
        binding.audioProjection.setBackground(gradientDrawable2);

        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDeviceAdded(c_2<?, ?, ?> device) {
        // The loading dialog is hidden on every add callback, before any filtering.
        hideLoadingDialog();
        //判断是投屏设备
        if (!"MediaRenderer".equals(device.v().b())) return;
        // A device is recorded here even when it has no history entry, so its repeat callbacks
        // skip the history lookup.
        if (!onlineDevices.contains(device)) {
            onlineDevices.add(device);
            String id = device.r().b().a();
            if (connectedHistory.contains(id)) {
                addDeviceInfo(device);
            }
        }
    }

    @Override
    public void onDeviceRemoved(c_2<?, ?, ?> device) {

    }

    @Override
    public void onDeviceUpdated(c_2<?, ?, ?> currentDevice) {

    }

    @Override
    public void onPause() {
        super.onPause();
        h.l().v(mContext);
        h.l().w(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the list and the cards are reset before searching again; otherwise each resume
        // would add duplicate cards.
        onlineDevices = new ArrayList<>();
        binding.container.removeAllViews();
        // The history must be loaded before discovery starts, because the first add callbacks
        // compare against it.
        loadConnectedHistory();
        searchDevices();
    }
}
