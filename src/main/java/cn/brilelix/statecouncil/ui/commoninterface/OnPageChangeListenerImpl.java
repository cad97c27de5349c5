package cn.brilelix.statecouncil.ui.commoninterface;

import android.support.v4.view.ViewPager;

/** A page change listener whose methods do nothing, to override the ones needed. */
public class OnPageChangeListenerImpl implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
