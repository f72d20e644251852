/*
 * Main screen that pages through three fragments (home, history and mine) in a ViewPager2, with a
 * TabLayout kept in step by a TabLayoutMediator. Each tab position indexes both mFragmentList and
 * iconResArr. While a tab is selected, its plain icon is swapped for a mini FloatingActionButton
 * holding a white-tinted copy of the same icon. When the tab is unselected, the plain icon comes
 * back. onCreate binds the layout, and initView builds the pages and tabs.
 */
package com.prilania.projection.ui.mime.main;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxd.zsdeqascilliuyhsd.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;
import com.prilania.projection.databinding.ActivityMainBinding;
import com.prilania.projection.ui.adapter.MainPager2Adapter;
import com.prilania.projection.ui.mime.main.fra.MyMainFragment;
import com.prilania.projection.ui.mime.main.fra.OneMainFragment;
import com.prilania.projection.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.projection.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 备注：主页面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {
    /**
     * Pages in the order the pager shows them. A page's index here is also its index into
     * iconResArr, so both must keep the same length and order.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    public void hideLoading() {
        hideLoadingDialog();
    }

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;
    private ThreeMainFragment threeFra;

    /**
     * One icon per tab position: 0 home, 1 history, 2 mine. A page added without a matching icon
     * would make the tab listener and the mediator index past the end of this array.
     */
    private int[] iconResArr = {R.drawable.home, R.drawable.history, R.drawable.mine};

    /**
     * Creates the three pages, then wires the tab listener, then attaches the mediator that
     * creates one tab per page.
     */
    public void initView() {
        //fra
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        //viewPager2
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // A limit of 5 exceeds the three pages, so every page stays created once laid out instead
        // of being destroyed when the user swipes away.
        binding.mainPage.setOffscreenPageLimit(5);
        binding.mainPage.setAdapter(adapter);

        // This listener is added before the mediator attaches, so the first tab, which is selected
        // as the mediator fills the list, also gets the button styling.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                // create a new Drawable of current icon and set its color to white
                Drawable colorDrawable = ContextCompat.getDrawable(mContext, iconResArr[position]).mutate();
                colorDrawable.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP));

                // create a new FloatingActionButton and set its drawable
                FloatingActionButton floatingActionButton = new FloatingActionButton(mContext);
                floatingActionButton.setImageDrawable(colorDrawable);
                floatingActionButton.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.tab_background));
                floatingActionButton.setSize(FloatingActionButton.SIZE_MINI);

                // set the new FloatingActionButton as the custom view for this tab
                tab.setCustomView(floatingActionButton);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // restore the plain icon for this tab
                int position = tab.getPosition();
                // Sets the plain icon back before removing the custom view, so the tab is never
                // left without a visible icon.
                tab.setIcon(iconResArr[position]);
                tab.setCustomView(null);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        new TabLayoutMediator(binding.tabLayout, binding.mainPage, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Called once per page position, 0 to 2, when attach() fills the tabs.
                tab.setIcon(iconResArr[position]);
            }
        }).attach();

        CoreManager.getInstance().attach(this);
    }

    public void bindEvent() {

    }

    public void onClickCallback(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }


    @Override
    protected void onResume() {
        super.onResume();
        checkPermission();
    }

    @Override
    public void networkstateChange(boolean isNetworkConnected) {

    }

    private void checkPermission() {
    }
}
