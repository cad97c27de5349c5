/*
 * Hosts the app's five bottom tabs as child fragments inside the content frame and switches
 * between them when the tab view reports a new checked id. Each switch runs in one transaction.
 * Every tab fragment already added is looked up by its tag and hidden, then the chosen tab's
 * fragment is shown if it exists, or created and added under its tag. Tab fragments are therefore
 * created once and kept, so their state survives switching. For four tabs a fixed address decides
 * whether a native fragment or a web view fragment from getWebFragment is created.
 */
package cn.brilelix.statecouncil.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.fragment.base.BaseFragment;
import cn.brilelix.statecouncil.ui.fragment.gojiaoqu.GoJiaoquFragment;
import cn.brilelix.statecouncil.ui.fragment.gojiaoqu.GoJiaoquFragment_;
import cn.brilelix.statecouncil.ui.fragment.home.HomeFragment;
import cn.brilelix.statecouncil.ui.fragment.home.HomeFragment_;
import cn.brilelix.statecouncil.ui.fragment.information.InformationFragment;
import cn.brilelix.statecouncil.ui.fragment.information.InformationFragment_;
import cn.brilelix.statecouncil.ui.fragment.interaction.InteractionFragment;
import cn.brilelix.statecouncil.ui.fragment.interaction.InteractionFragment_;
import cn.brilelix.statecouncil.ui.fragment.service.ServiceFragment;
import cn.brilelix.statecouncil.ui.fragment.service.ServiceFragment_;
import cn.brilelix.statecouncil.ui.view.MyTabView;
import cn.brilelix.statecouncil.util.Loger;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 导航页
 */
@EFragment(R.layout.fragment_main)
public class MainFragment extends BaseFragment {
    public static String TAG = MainFragment.class.getName();

    private FragmentManager mManager;

    @ViewById
    MyTabView tabview;
    @ViewById
    FrameLayout content;

    @AfterViews
    void setViews() {
        // The child manager makes the tab fragments belong to this fragment, where they are found
        // again by tag on every switch. It is set before the listener is registered, so the
        // listener never sees it unset.
        mManager = getChildFragmentManager();
        tabview.setOnCheckedChangeListener(new MyTabView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int checkedId) {
                FragmentTransaction transaction = mManager.beginTransaction();
                // Looked up again on each switch instead of being cached. A tab not opened yet
                // returns null here, which hideFragment skips and showFragment takes as the cue to
                // create it.
                Fragment mHomeFragment = mManager.findFragmentByTag(HomeFragment.TAG);
                Fragment mInteractionFragment = mManager.findFragmentByTag(InteractionFragment.TAG);
                Fragment mServiceFragment = mManager.findFragmentByTag(ServiceFragment.TAG);
                Fragment mInformationFragment = mManager.findFragmentByTag(InformationFragment.TAG);
                Fragment mGoJiaoquFragment = mManager.findFragmentByTag(GoJiaoquFragment.TAG);
                // Hiding everything before showing one leaves only the chosen tab visible: going
                // from home to service hides the home fragment, then adds or shows the service
                // one. An unknown id falls to default and leaves every tab hidden.
                hideFragment(transaction, mHomeFragment, mInteractionFragment, mServiceFragment, mInformationFragment, mGoJiaoquFragment);
                switch (checkedId) {
                    case R.id.homeTab:
                        //主页
                        String indexTabUrl = "http://www.portal-a.example/mobile/getConfigList?siteId=4120333&nav=2";
                        // This address starts with the checked prefix, so the native HomeFragment_
                        // is created. The check only matters on first open, because later switches
                        // find the tagged fragment and the new instance is not used.
                        if (indexTabUrl.startsWith("http://www.portal-a.example/mobile")) {
                            showFragment(transaction, mHomeFragment, new HomeFragment_(), HomeFragment.TAG);
                        } else {
                            showFragment(transaction, mHomeFragment, getWebFragment(indexTabUrl), HomeFragment.TAG);
                        }

                        break;
                    case R.id.connectTab:
                        //互动交流
                        String interactionTabUrl = "http://www.portal-a.example/mobile/getInteractionConfigListCZ?siteId=4120333&orderType=2&isReply=0";
                        if (interactionTabUrl.startsWith("http://www.portal-a.example/mobile")) {

                            showFragment(transaction, mInteractionFragment, new InteractionFragment_(), InteractionFragment.TAG);
                        } else {
                            showFragment(transaction, mInteractionFragment, getWebFragment(interactionTabUrl), InteractionFragment.TAG);
                        }
                        break;
                    case R.id.serviceTab:
                        //政务服务
                        String mServiceTabUrl = "https://www.portal-c.example/bsdt/deptWindow/dept.do?deptCode=34000010270000000000";

                        // The service address is on a different host and does not match the
                        // prefix, so this tab opens a web view of that address.
                        if (mServiceTabUrl.startsWith("http://www.portal-a.example/mobile")) {

                            showFragment(transaction, mServiceFragment, new ServiceFragment_(), ServiceFragment.TAG);
                        } else {
                            showFragment(transaction, mServiceFragment, getWebFragment(mServiceTabUrl), ServiceFragment.TAG);
                        }
                        break;
                    case R.id.informationTab:
                        //信息公开
                        showFragment(transaction, mInformationFragment, new InformationFragment_(), InformationFragment.TAG);
                        break;
                    case R.id.goJiaoQuTab:
                        //走进郊区
                        String goJiaoQuTabUrl = "http://www.portal-b.example/mobile/getMobileInfoList?siteId=4120333&columnId=3900639";
                        // This address uses a different host from the checked prefix, so the web
                        // view branch is taken.
                        if (goJiaoQuTabUrl.startsWith("http://www.portal-a.example/mobile")) {
                            showFragment(transaction, mGoJiaoquFragment, new GoJiaoquFragment_(), GoJiaoquFragment.TAG);
                        } else {
                            showFragment(transaction, mGoJiaoquFragment, getWebFragment(goJiaoQuTabUrl), GoJiaoquFragment.TAG);
                        }
                        break;
                    default:
                        break;
                }
                // A single commit applies all the hides and the one show or add together.
                transaction.commit();
            }
        });
        // Called after the listener is set so that, if checking a tab notifies the listener, the
        // home tab is built and shown at start-up.
        tabview.setOnChecked(R.id.homeTab);
    }

    /**
     * Builds a web view fragment whose arguments carry the page address under "_url" and a fixed
     * "_date" value; the bundle is logged before it is attached.
     */
    private Fragment getWebFragment(String url) {
        Fragment mFragment = new WebviewFragment_();
        Bundle args = new Bundle();
        args.putString("_url", url);
        args.putString("_date", "CancelFavourit");
        Loger.d(args);
        mFragment.setArguments(args);
        return mFragment;
    }

    /**
     * 隐藏所有的Fragment
     */
    private void hideFragment(FragmentTransaction transaction, Fragment... mFrags) {
        // Varargs lets the caller pass all five lookups at once. Null entries are tabs not added
        // yet, which cannot be hidden.
        for (Fragment mFragment : mFrags) {
            if (mFragment != null) {
                transaction.hide(mFragment);
            }
        }
    }

    /**
     * 显示Fragment
     */
    private void showFragment(FragmentTransaction transaction, Fragment fragment, Fragment newFragment, String tagName) {
        // Adds newFragment under tagName only when no fragment has that tag yet; otherwise
        // newFragment is not used.
        if (fragment == null) {
            transaction.add(R.id.content, newFragment, tagName);
        } else {
            transaction.show(fragment);
        }
    }

}
