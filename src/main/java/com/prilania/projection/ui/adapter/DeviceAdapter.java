/*
 * List adapter showing one row per c_2 device: a brand icon from DisplayUtil, plus two text
 * labels.
 */
package com.prilania.projection.ui.adapter;

import android.content.Context;

import com.lxd.zsdeqascilliuyhsd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.projection.utils.DisplayUtil;

import e.c.a.g.t.c_2;

import java.util.List;

public class DeviceAdapter extends BaseRecylerAdapter<c_2> {

    public DeviceAdapter(Context context, List<c_2> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        c_2 model = mDatas.get(position);
        // The icon choice lives in DisplayUtil.getDeviceBrandResId, so per-brand rules change
        // there, not here.
        holder.setImageResource(R.id.brand, DisplayUtil.getDeviceBrandResId(model));
        // device_name takes model.m().d(); display_name takes model.o().
        holder.setText(R.id.device_name, model.m().d());
        holder.setText(R.id.display_name, model.o());
    }

}
