package com.brasano.btnshipping.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the tab bar: one fragment per tab, in the order they are added, with the tab's title.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * MasterTabActivity builds a new adapter each time the "more" tab swaps the row of tabs, so a
     * position can hold a different tab than before. The pager finds a page it already made by
     * this id, so the id follows the tab (its title), not the position.
     */
    @Override
    public long getItemId(int position) {
        return mFragmentTitleList.get(position).hashCode();
    }

    public void addFrag(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }
}
