/*
 * ViewPager2 adapter over a fixed list of ready-made fragments, copied at construction so later
 * changes to the caller's list are not seen.
 */
package com.prilania.projection.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPager2Adapter extends FragmentStateAdapter {

    private List<Fragment> list = new ArrayList<>();

    public MainPager2Adapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<Fragment> list) {
        super(fragmentActivity);
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public boolean containsItem(long itemId) {
        // Matches FragmentStateAdapter's default item ids, which equal positions, so valid ids run
        // from 0 to the count minus one.
        return itemId >= 0 && itemId < getItemCount();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
