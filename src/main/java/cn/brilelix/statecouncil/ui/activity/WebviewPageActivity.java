/*
 * Shows a swipeable set of web pages, one for each item in the shared list cache App.mListCache,
 * opening at the page given by the index extra. initFragment turns each cached item into a
 * WebviewFragment_ whose arguments carry the _title, _url, optional _img and _date keys, and
 * WebviewPageAdapter hands those fragments to the ViewPager. The page listener keeps index equal
 * to the visible page. onFontChangeListener uses index to refresh the pages beside it when a
 * fragment reports a font change. The cache must be filled before this screen is created, and it
 * is emptied once the screen finishes.
 */
package cn.brilelix.statecouncil.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.application.App;
import cn.brilelix.statecouncil.data.model.Article;
import cn.brilelix.statecouncil.data.model.Favourite;
import cn.brilelix.statecouncil.data.model.GoJiaoqu;
import cn.brilelix.statecouncil.data.model.InfoAnnualReport;
import cn.brilelix.statecouncil.data.model.InfoSystem;
import cn.brilelix.statecouncil.data.model.Information;
import cn.brilelix.statecouncil.data.model.Message;
import cn.brilelix.statecouncil.data.model.SearchNews;
import cn.brilelix.statecouncil.data.model.ServCat;
import cn.brilelix.statecouncil.ui.activity.base.BaseThemeActivity;
import cn.brilelix.statecouncil.ui.adapter.WebviewPageAdapter;
import cn.brilelix.statecouncil.ui.commoninterface.OnPageChangeListenerImpl;
import cn.brilelix.statecouncil.ui.fragment.WebviewFragment;
import cn.brilelix.statecouncil.ui.fragment.WebviewFragment_;
import cn.brilelix.statecouncil.util.Loger;
import cn.brilelix.statecouncil.util.MSaveList;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_webviewpage)
public class WebviewPageActivity extends BaseThemeActivity implements WebviewFragment.FontChangeListener {

    @ViewById
    ViewPager viewPager;
    @ViewById
    Toolbar toolbar;

    /**
     * Start page passed by the caller. After setup it follows every page selection, so
     * onFontChangeListener always knows whose neighbours to refresh.
     */
    @Extra
    int index;
    /**
     * Fragments in cache order, so pager position i shows element i of App.mListCache.
     */
    private List<WebviewFragment> mFragments;
    private FragmentStatePagerAdapter mFragmentPagerAdapter;

    /**
     * Runs once the views are bound. The fragments must exist before the adapter is built, and the
     * adapter must be set before setCurrentItem, because a ViewPager with no adapter ignores the
     * requested page.
     */
    @AfterViews
    void setViews() {
        setToolBar(toolbar);
        initFragment();
        mFragmentPagerAdapter = new WebviewPageAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mFragmentPagerAdapter);
        viewPager.setCurrentItem(index);
        // The listener is added after the start page is selected; index already holds that page,
        // so no callback is needed for it.
        viewPager.addOnPageChangeListener(new OnPageChangeListenerImpl() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                index = position;
            }
        });
    }

    /**
     * Builds one fragment per cached item. The type of element 0 picks the branch, and that branch
     * is then used for every element, so the list must hold a single type. An empty list makes no
     * pages. If element 0 matches no branch, every element still gets a fragment, but its argument
     * bundle is empty.
     */
    private void initFragment() {
        List<Object> list = App.mListCache.getLists();
        mFragments = new MSaveList<WebviewFragment>();
        for (int i = 0; i < list.size(); i++) {
            WebviewFragment fragment = new WebviewFragment_();
            Bundle bundle = new Bundle();
            if (list.get(0) instanceof Article) {
                Article article = (Article) list.get(i);
                bundle.putString("_title", article.getName());
                bundle.putString("_url", article.getUrl());
                bundle.putString("_img", article.getImg());
                // An item whose URL does not start with the portal prefix gets the marker string
                // CancelFavourit in _date instead of its date. The same test repeats in each
                // branch except the two report types.
                if (!article.getUrl().startsWith("http://www.portal.example/")) {
                    bundle.putString("_date", "CancelFavourit");
                } else {
                    bundle.putString("_date", article.getDate());
                }
            } else if (list.get(0) instanceof Message) {
                Message message = (Message) list.get(i);
                bundle.putString("_title", message.getTitle());
                bundle.putString("_url", message.getUri());
                if (!message.getUri().startsWith("http://www.portal.example/")) {
                    bundle.putString("_date", "CancelFavourit");
                } else {
                    bundle.putString("_date", message.getCreateDate());
                }
            } else if (list.get(0) instanceof ServCat) {
                ServCat servCat = (ServCat) list.get(i);
                bundle.putString("_title", servCat.getTitle());
                bundle.putString("_url", servCat.getUrl());
                if (!servCat.getUrl().startsWith("http://www.portal.example/")) {
                    bundle.putString("_date", "CancelFavourit");
                } else {
                    bundle.putString("_date", servCat.getDate());
                }
            } else if (list.get(0) instanceof GoJiaoqu) {
                GoJiaoqu goJiaoqu = (GoJiaoqu) list.get(i);
                bundle.putString("_title", goJiaoqu.getName());
                bundle.putString("_url", goJiaoqu.getUrl());
                bundle.putString("_img", goJiaoqu.getImg());
                if (!goJiaoqu.getUrl().startsWith("http://www.portal.example/")) {
                    bundle.putString("_date", "CancelFavourit");
                } else {
                    bundle.putString("_date", goJiaoqu.getDate());
                }
            } else if (list.get(0) instanceof InfoAnnualReport) {
                InfoAnnualReport infoAnnualReport = (InfoAnnualReport) list.get(i);
                bundle.putString("_title", infoAnnualReport.getTitle());
                // Report items carry no URL, so one is built from the item id. Their publish date
                // is passed without the prefix test.
                bundle.putString("_url", "http://www.portal.example/mobile/getPublicInstitutionInfo?id=" + infoAnnualReport.getId());
                bundle.putString("_date", infoAnnualReport.getPublishDate());
            } else if (list.get(0) instanceof InfoSystem) {
                InfoSystem infoSystem = (InfoSystem) list.get(i);
                bundle.putString("_title", infoSystem.getTitle());
                bundle.putString("_url", "http://www.portal.example/mobile/getPublicInstitutionInfo?id=" + infoSystem.getId());
                bundle.putString("_date", infoSystem.getPublishDate());
            } else if (list.get(0) instanceof SearchNews) {
                SearchNews news = (SearchNews) list.get(i);
                bundle.putString("_title", news.getTitle());
                bundle.putString("_url", news.getUrl());
                bundle.putString("_img", news.getImg());
                if (!news.getUrl().startsWith("http://www.portal.example/")) {
                    bundle.putString("_date", "CancelFavourit");
                } else {
                    bundle.putString("_date", news.getDate());
                }
            } else if (list.get(0) instanceof Favourite) {
                Favourite favourite = (Favourite) list.get(i);
                bundle.putString("_title", favourite.getTitle());
                bundle.putString("_url", favourite.getUrl());
                bundle.putString("_img", favourite.getImg());
                if (!favourite.getUrl().startsWith("http://www.portal.example/")) {
                    bundle.putString("_date", "CancelFavourit");
                } else {
                    bundle.putString("_date", favourite.getDate());
                }
            } else if (list.get(0) instanceof Information) {
                Information information = (Information) list.get(i);
                bundle.putString("_title", information.getTitle());
                bundle.putString("_url", information.getRedirectLink());
                if (!information.getRedirectLink().startsWith("http://www.portal.example/")) {
                    bundle.putString("_date", "CancelFavourit");
                } else {
                    bundle.putString("_date", information.getPublishDate());
                }
            }
            Loger.d(bundle);
            // Arguments are set before the fragment is stored and handed to the pager. Each
            // fragment reports font changes back to this activity.
            fragment.setArguments(bundle);
            fragment.setFontChangeListener(this);
            mFragments.add(fragment);
        }
    }

    /**
     * Refreshes only the pages next to the current one, which are the pages a ViewPager keeps
     * built by default; each side is checked against the list bounds. With 3 pages: at index 0
     * only page 1 is refreshed, at index 1 pages 2 and 0, and at index 2 only page 1.
     */
    @Override
    public void onFontChangeListener() {
        if (index < mFragments.size() - 1) {
            mFragments.get(index + 1).setFont();
        }
        if (index > 0) {
            mFragments.get(index - 1).setFont();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cache is kept while the screen lives, so a recreated screen builds the same pages;
        // reopening this screen after it finishes needs a freshly filled cache.
        if (isFinishing()) {
            App.mListCache.clean();
        }
        // Runs after the cache decision and leaves mFragments null, so nothing may read it after
        // this point.
        mFragments.clear();
        mFragments = null;
        System.gc();
    }
}
