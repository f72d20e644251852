/*
 * Shows devices reported through the j callbacks in a recycler and keeps one chosen device,
 * connectedDevice, in binding.container. Each onResume runs searchService, and onStop makes calls
 * on h.l() with the same context and listener. onDeviceAdded drops devices whose v().b() is not
 * "MediaRenderer", puts one equal to App.upnpService in the connected slot and appends the rest. A
 * tap swaps the tapped item with connectedDevice, saves its id under CONNECTED_HISTORY and, for
 * Purpose.CHOOSE_DEVICE, returns RESULT_OK with extra result=true.
 */
package com.prilania.projection.ui.mime.device;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.cast.dlna.dmc.h;
import com.android.cast.dlna.dmc.j;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxd.zsdeqascilliuyhsd.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.util.SpUtils;
import com.brarefen.common.util.ToastUtils2;
import com.prilania.projection.common.App;
import com.prilania.projection.databinding.ActivityAddDeviceBinding;
import com.prilania.projection.entitys.Purpose;
import com.prilania.projection.ui.adapter.DeviceAdapter;
import com.prilania.projection.utils.DisplayUtil;

import e.c.a.g.t.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists discovered devices and lets the user pick one. The pick is kept in connectedDevice and
 * handed to App.upnpService when it is tapped and again when this screen is destroyed.
 */
public class AddDeviceActivity extends BaseActivity<ActivityAddDeviceBinding, BasePresenter> implements j {

    public final static String ARG_PURPOSE = "ARG_PURPOSE";

    /**
     * SpUtils key whose value is a Gson JSON array of device id strings, each kept once, the most
     * recently recorded last.
     */
    public final static String CONNECTED_HISTORY = "CONNECTED_HISTORY";

    /**
     * Devices offered for picking, in arrival order; a re-reported device moves to the end, and a
     * tapped one is taken out.
     */
    private List<c_2> availableDevices = new ArrayList<>();

    private DeviceAdapter deviceAdapter;
    /**
     * Null until the user taps an item or onDeviceAdded reports a device equal to App.upnpService.
     */
    private c_2 connectedDevice;

    /**
     * Null when the extra is absent; every check calls Purpose.CHOOSE_DEVICE.equals(purpose), so
     * null acts like any other purpose.
     */
    private Purpose purpose;

    private final Handler handler = new Handler();

    private void initData() {
        Intent intent = getIntent();
        purpose = (Purpose) intent.getSerializableExtra(ARG_PURPOSE);
    }

    /**
     * Moves the connected device's id to the end of the stored list, appending it if new. Example:
     * stored ["a","b","c"] and id "b" gives ["a","c","b"], while id "d" gives ["a","b","c","d"]. A
     * null result from Gson, as when nothing is stored yet, starts from an empty list.
     */
    private void recordConnectedHistory() {
        if (connectedDevice == null) {
            return;
        }
        Gson gson = new Gson();
        List<String> list = gson.fromJson(SpUtils.getString(mContext, CONNECTED_HISTORY),
                new TypeToken<List<String>>() {
                }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        // Only this id string from r().b().a() is persisted, not the device itself.
        String id = connectedDevice.r().b().a();
        if (list.contains(id)) {
            list.remove(id);
        }
        list.add(id);
        SpUtils.putString(mContext, CONNECTED_HISTORY, gson.toJson(list));
    }

    /**
     * Runs on every onResume. If no device was found or connected after 10000 ms (10 s), the
     * loading dialog is closed with a toast. Otherwise onDeviceAdded has already closed it.
     */
    private void searchService() {
        h.l().h(mContext);
        h.l().r(this);
        showLoadingDialog("搜索设备中");
        h.l().s(null, 60);
        // Each onResume posts another such runnable, so a screen resumed twice has two pending
        // checks.
        handler.postDelayed(() -> {
            if (availableDevices.size() == 0 && connectedDevice == null) {
                ToastUtils2.showShort("未搜索到设备");
                hideLoadingDialog();
            }
        }, 10000);

    }

    /**
     * Needs connectedDevice to be non-null; both callers set it first. Reusing child 0 of
     * binding.container makes repeated calls update one row instead of adding more. On the first
     * call, inflate with a root attaches the row and returns the container, so the lookups below
     * search the container; later calls search the row itself.
     */
    private void setConnectDeviceText() {
        View v;
        binding.connectedDevice.setVisibility(View.VISIBLE);
        v = binding.container.getChildAt(0);
        if (v == null) {
            v = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_device, binding.container);
        }
        ((ImageView) v.findViewById(R.id.brand)).setImageResource(DisplayUtil.getDeviceBrandResId(connectedDevice));
        TextView title = v.findViewById(R.id.device_name);
        title.setText(connectedDevice.m().d());
        TextView content = v.findViewById(R.id.display_name);
        content.setText(connectedDevice.o());
        v.findViewById(R.id.tips).setVisibility(View.VISIBLE);
    }


    @Override
    public void bindEvent() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void b(TitleBar titleBar) {
                finish();
            }
        });

        deviceAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, Object o) {
                // 之前连接的设备放回可用列表
                if (connectedDevice != null) {
                    availableDevices.add(connectedDevice);
                }
                // pos indexes availableDevices after the old pick was appended. Example: list [A,
                // B, C], connected X, tap at 1: the list becomes [A, B, C, X], B is taken, and [A,
                // C, X] is shown.
                connectedDevice = availableDevices.get(pos);
                availableDevices.remove(pos);
                deviceAdapter.addAllAndClear(availableDevices);
                setConnectDeviceText();
                App.upnpService = connectedDevice;
                recordConnectedHistory();
                // Any other purpose keeps the screen open, so the user can pick again and the old
                // pick goes back to the list.
                if (Purpose.CHOOSE_DEVICE.equals(purpose)) {
                    ToastUtils2.showShort("选择成功");
                    Intent intent = new Intent();
                    intent.putExtra("result", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void initView() {
        if (Purpose.CHOOSE_DEVICE.equals(purpose)) {
            binding.titleBar.F("选择投屏设备");
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        deviceAdapter = new DeviceAdapter(mContext, availableDevices, R.layout.item_device);
        binding.recycler.setAdapter(deviceAdapter);
        CoreManager.getInstance().attach(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setDataBindingLayout(R.layout.activity_add_device);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending timeout runnables so none fires after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        // With nothing chosen or rediscovered here, the earlier device stays.
        if (connectedDevice != null) {
            App.upnpService = connectedDevice;
        }
        // Recording the same id again only moves it to the end, so the entry from the tap is not
        // duplicated.
        recordConnectedHistory();
    }

    @Override
    public void onDeviceAdded(final c_2<?, ?, ?> device) {
        // Called before the filter, so any reported device closes the loading dialog.
        hideLoadingDialog();
        // 正常为MediaRenderer，其他视为非法设备过滤掉
        if (!"MediaRenderer".equals(device.v().b())) {
            return;
        }
        if (device.equals(App.upnpService)) {
            connectedDevice = device;
            setConnectDeviceText();
            return;
        }
        // Remove-then-add keeps one entry per device and moves a re-reported one to the end.
        if (availableDevices.contains(device)) {
            availableDevices.remove(device);
        }
        availableDevices.add(device);
        runOnUiThread(() -> {
            hideLoadingDialog();
            deviceAdapter.addAllAndClear(availableDevices);
        });
    }

    @Override
    public void onDeviceUpdated(c_2<?, ?, ?> device) {

    }

    @Override
    public void onDeviceRemoved(c_2<?, ?, ?> device) {
        // A device not in the list leaves it unchanged; connectedDevice is not touched even if it
        // is the one removed.
        availableDevices.remove(device);
        runOnUiThread(() -> deviceAdapter.addAllAndClear(availableDevices));
    }

    @Override
    protected void onResume() {
        super.onResume();
        searchService();
    }

    @Override
    protected void onStop() {
        super.onStop();
        h.l().v(mContext);
        h.l().w(this);
    }
}
