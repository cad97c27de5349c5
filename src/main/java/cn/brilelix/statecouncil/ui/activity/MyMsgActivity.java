/*
 * Pages through the user's messages with a ViewPager. One MyMsgListFragment_ is built per reply
 * state from the userId extra, with the page position as its index.
 */
package cn.brilelix.statecouncil.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.activity.base.BaseThemeActivity;
import cn.brilelix.statecouncil.ui.fragment.MyMsgListFragment_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/** The user's messages, one page per reply state: page i lists those with isReply i. */
@EActivity(R.layout.activity_mymsg)
public class MyMsgActivity extends BaseThemeActivity {
    /**
     * Page titles. The array's length sets the page count, and position 0 or 1 becomes the index
     * argument.
     */
    private static final String[] REPLY_STATES = {"未回复", "已回复"};

    @ViewById
    Toolbar toolbar;
    @ViewById
    ViewPager viewPager;
    /**
     * Injected from the launching intent's extra. If the extra is absent, the field keeps its
     * default of 0.
     */
    @Extra
    int userId;

    @AfterViews
    void setViews() {
        setToolBar(toolbar);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when it has no fragment for the position
                // yet, so each page's fragment is reused after it is first built.
                return MyMsgListFragment_.builder().userId(userId).index(position).build();
            }

            @Override
            public int getCount() {
                return REPLY_STATES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return REPLY_STATES[position];
            }
        });
    }
}
