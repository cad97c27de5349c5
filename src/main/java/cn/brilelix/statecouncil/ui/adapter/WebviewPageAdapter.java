/*
 * Serves a fixed list of WebviewFragment pages to a ViewPager, in list order.
 */
package cn.brilelix.statecouncil.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.brilelix.statecouncil.ui.fragment.WebviewFragment;

import java.util.List;

public class WebviewPageAdapter extends FragmentStatePagerAdapter {
    /**
     * Assigned, not copied. FragmentStatePagerAdapter may drop a page's fragment when it leaves
     * the window and then ask getItem again, which returns this same instance.
     */
    private final List<WebviewFragment> mFragments;

    public WebviewPageAdapter(FragmentManager fm, List<WebviewFragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
