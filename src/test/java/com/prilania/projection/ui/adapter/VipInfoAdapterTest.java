/*
 * Binds two products through VipInfoAdapter and joins the five text fields of each row into one
 * string, so a single assertion covers both rows.
 */
package com.prilania.projection.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import com.brarefen.common.base.MyRecylerViewHolder;
import com.lxd.zsdeqascilliuyhsd.R;
import com.prilania.projection.entitys.AppProductInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VipInfoAdapterTest {
    /**
     * Only the five fields the row shows are set.
     */
    private static AppProductInfo product(int id, String name, int type, float originalPrice, float price) {
        AppProductInfo info = new AppProductInfo();
        info.setId(id);
        info.setProduct_name(name);
        info.setVip_type(type);
        info.setOriginal_price(originalPrice);
        info.setPrice(price);
        return info;
    }

    @Test
    public void rowsShowProductFields() {
        Context context = RuntimeEnvironment.getApplication();
        VipInfoAdapter adapter = new VipInfoAdapter(context, Arrays.asList(
                product(7, "月度会员", 1, 19.9f, 9.9f), product(8, "年度会员", 2, 199f, 99.5f)), R.layout.item_vip_info);
        String[] rows = new String[adapter.getItemCount()];
        for (int i = 0; i < rows.length; i++) {
            // Every row gets a new holder with a FrameLayout parent and view type 0, then is bound
            // at its own position.
            MyRecylerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
            adapter.onBindViewHolder(holder, i);
            rows[i] = "";
            for (int id : new int[]{R.id.tvIdValue, R.id.TvNameValue, R.id.TvVipTypeValue, R.id.TvOriginalPriceeValue, R.id.TvPriceeValue}) {
                // Each field is followed by '|'. The expected "199.0" and "19.9" are Java's
                // default float-to-string form, with no currency formatting.
                rows[i] += holder.getTextView(id).getText() + "|";
            }
        }
        assertEquals("[7|月度会员|1|19.9|9.9|, 8|年度会员|2|199.0|99.5|]", Arrays.toString(rows));
    }
}
