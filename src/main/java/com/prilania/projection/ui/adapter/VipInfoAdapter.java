/*
 * List adapter printing each AppProductInfo field into its own text view, one row per product.
 */
package com.prilania.projection.ui.adapter;

import android.content.Context;

import com.lxd.zsdeqascilliuyhsd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.projection.entitys.AppProductInfo;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;
    public VipInfoAdapter(Context context, List<AppProductInfo> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo appProductInfo = mDatas.get(position);
        // Concatenating with an empty string turns every value into text: ints print plainly, a
        // null name prints null, and a 19.9f price prints 19.9.
        holder.setText(R.id.tvIdValue,  ""+appProductInfo.getId());
        holder.setText(R.id.TvNameValue,""+appProductInfo.getProduct_name());
         holder.setText(R.id.TvVipTypeValue, "" +appProductInfo.getVip_type());
        // original_price and price appear side by side, unformatted.
        holder.setText(R.id.TvOriginalPriceeValue, "" +appProductInfo.getOriginal_price());
        holder.setText(R.id.TvPriceeValue, "" +appProductInfo.getPrice());
    }
}
