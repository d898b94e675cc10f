/*
 * ViewPager adapter over a caller-held list of BaseFragment subclasses, built on
 * FragmentStatePagerAdapter. The list is stored by reference. update, remove and add change it and
 * call notifyDataSetChanged, and getItemPosition then tells the pager where each existing fragment
 * now sits.
 */
package com.pridador.benlaiguofang.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pridador.benlaiguofang.ui.fragment.BaseFragment;

import java.util.List;

public class FragmentAdapter<E extends BaseFragment> extends FragmentStatePagerAdapter {

    private List<E> mFragmentList;

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentAdapter(FragmentManager fm, List<E> fragmentList) {
        this(fm);
        mFragmentList = fragmentList;
    }

    /**
     * Uses the activity's support FragmentManager, and the list comes later through update.
     */
    public <T extends FragmentActivity> FragmentAdapter(T activity) {
        super(activity.getSupportFragmentManager());
    }

    public <T extends FragmentActivity> FragmentAdapter(T activity, List<E> fragmentList) {
        this(activity);
        mFragmentList = fragmentList;
    }

    public void update(List<E> list) {
        mFragmentList = list;
        this.notifyDataSetChanged();
    }

    public void remove(int position) {
        if (mFragmentList != null) {
            mFragmentList.remove(position);
            this.notifyDataSetChanged();
        }
    }

    public void remove(E fragment) {
        if (mFragmentList != null) {
            mFragmentList.remove(fragment);
            this.notifyDataSetChanged();
        }
    }

    /**
     * add and both remove overloads do nothing until a list is set.
     */
    public void add(E fragment) {
        if (mFragmentList != null) {
            mFragmentList.add(fragment);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList == null ? null : mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning the current index keeps surviving fragments at their new positions. A fragment
        // no longer in the list gets POSITION_NONE, so the pager removes its page.
        int index = mFragmentList.indexOf(object);
        if (index >= 0) {
            return index;
        } else {
            return POSITION_NONE;
        }
    }

}
