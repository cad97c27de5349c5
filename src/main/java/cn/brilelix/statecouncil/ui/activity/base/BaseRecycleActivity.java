/*
 * Base list screen on an XRecyclerView with pull-to-refresh and load-more paging. Subclasses
 * supply the adapter through setBaAdapter and fetch the page named by mPageManager in loadData.
 * They then call refreshView on success or loadError on failure; both run on the UI thread and end
 * either the refresh or the load-more, depending on whether page 0 was loaded. Tapping an item
 * turns it into title, URL, image and date extras and opens WebViewActivity_. The buffer view is
 * shown from setup until the first result.
 */
package cn.brilelix.statecouncil.ui.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.data.model.Article;
import cn.brilelix.statecouncil.data.model.Favourite;
import cn.brilelix.statecouncil.data.model.GoJiaoqu;
import cn.brilelix.statecouncil.data.model.InfoAnnualReport;
import cn.brilelix.statecouncil.data.model.InfoSystem;
import cn.brilelix.statecouncil.data.model.Information;
import cn.brilelix.statecouncil.data.model.Message;
import cn.brilelix.statecouncil.data.model.SearchNews;
import cn.brilelix.statecouncil.data.model.ServCat;
import cn.brilelix.statecouncil.net.PageManager;
import cn.brilelix.statecouncil.ui.activity.WebViewActivity_;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;
import cn.brilelix.statecouncil.ui.view.MyLoadingMoreFooter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EActivity
public abstract class BaseRecycleActivity extends BaseThemeActivity implements BaseAdapter.AdapterItemClickListen {

    /**
     * Built by setBaAdapter. setAdapter and refreshView use it without a null check, so it must
     * not be null.
     */
    protected BaseAdapter mBaseAdapter;
    /**
     * Shared paging state: the loading listener writes the page index, and loadData, refreshView
     * and loadError read it.
     */
    protected PageManager mPageManager;

    @ViewById
    protected LinearLayout buffer;
    @ViewById
    protected XRecyclerView xrecycleview;
    @ViewById
    protected TextView noData;
    @ViewById
    protected Toolbar toolbar;

    /**
     * This runs before the views are bound, so mPageManager exists before setUpViews triggers the
     * first loadData.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * The adapter is attached before loadData, since results are shown through mBaseAdapter.
     */
    @AfterViews
    protected void setUpViews() {
        setAdapter();
        showView(buffer,View.VISIBLE);
        loadData();
    }

    private void init() {
        mPageManager = new PageManager(0);
    }

    /**
     * Both listeners are set before the adapter is attached to the list view.
     */
    protected void setAdapter() {
        mBaseAdapter = setBaAdapter();
        xrecycleview.setLoadingListener(new MyLoadingListener());
        mBaseAdapter.setAdapterItemClickListen(this);
        xrecycleview.setAdapter(mBaseAdapter);
    }

    /**
     * Maps each item type to the same extra keys the web pager uses. Unlike that pager, the date
     * is always passed as is, with no URL prefix test. Report types get a URL built from their id.
     * An object of any other type opens the web view with an empty map.
     */
    @Override
    public void onAdapterItemClickListen(Object o) {
        Map<String, Object> map = new HashMap<>();
        if(o instanceof Article){
            Article article = (Article)o;
            map.put("_title", article.getName());
            map.put("_url", article.getUrl());
            map.put("_img", article.getImg());
            map.put("_date", article.getDate());
        } else if(o instanceof Message){
            Message message = (Message) o;
            map.put("_title",message.getTitle());
            map.put("_url",message.getUri());
            map.put("_date", message.getCreateDate());
        } else if(o instanceof ServCat){
            ServCat servCat = (ServCat) o;
            map.put("_title",servCat.getTitle());
            map.put("_url",servCat.getUrl());
            map.put("_date", servCat.getDate());
        }else if(o instanceof GoJiaoqu){
            GoJiaoqu goJiaoqu = (GoJiaoqu) o;
            map.put("_title",goJiaoqu.getName());
            map.put("_url",goJiaoqu.getUrl());
            map.put("_img", goJiaoqu.getImg());
            map.put("_date", goJiaoqu.getDate());
        } else if (o instanceof InfoAnnualReport) {
            InfoAnnualReport infoAnnualReport = (InfoAnnualReport) o;
            map.put("_title", infoAnnualReport.getTitle());
            map.put("_url", "http://www.portal.example/mobile/getPublicInstitutionInfo?id=" + infoAnnualReport.getId());
            map.put("_date", infoAnnualReport.getPublishDate());
        } else if (o instanceof InfoSystem) {
            InfoSystem infoSystem = (InfoSystem) o;
            map.put("_title", infoSystem.getTitle());
            map.put("_url", "http://www.portal.example/mobile/getPublicInstitutionInfo?id=" + infoSystem.getId());
            map.put("_date", infoSystem.getPublishDate());
        } else if (o instanceof SearchNews) {
            SearchNews searchNews = (SearchNews) o;
            map.put("_title", searchNews.getTitle());
            map.put("_url", searchNews.getUrl());
            map.put("_img", searchNews.getImg());
            map.put("_date", searchNews.getDate());
        } else if (o instanceof Favourite) {
            Favourite favourite = (Favourite) o;
            map.put("_title", favourite.getTitle());
            map.put("_url", favourite.getUrl());
            map.put("_img", favourite.getImg());
            map.put("_date", favourite.getDate());
        } else if (o instanceof Information) {
            Information information = (Information) o;
            map.put("_title", information.getTitle());
            map.put("_url", information.getRedirectLink());
            map.put("_date", information.getPublishDate());
        }
        openActivity(WebViewActivity_.class,map);

    }

    @UiThread
    protected void refreshView() {
        // While isDestroy is set, a late result changes no views.
        if(!isDestroy) {
            showView(buffer, View.GONE);
            // The no-data text shows only when the adapter holds no items, so an empty later page
            // leaves earlier items visible.
            showView(noData, mBaseAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            noData.setText(R.string.no_more_data);
            mBaseAdapter.notifyDataSetChanged();
            // Page index 0 means this answers a pull-to-refresh or the first load; any other index
            // means load-more. After onLoadMore moves to page 2, for example, this calls
            // loadMoreComplete.
            if (mPageManager.getPageIndex() == 0) {
                if (xrecycleview != null) {
                    xrecycleview.refreshComplete();
                }
            } else {
                if (xrecycleview != null) {
                    xrecycleview.loadMoreComplete();
                }
            }
        }
    }

    @UiThread
    protected void loadError() {
        if(!isDestroy) {
            showView(noData, View.VISIBLE);
            showView(buffer, View.GONE);
            noData.setText(R.string.serverdata_error);
            if (mPageManager.getPageIndex() == 0) {
                if (xrecycleview != null) {
                    xrecycleview.refreshComplete();
                }
            } else {
                if (xrecycleview != null) {
                    xrecycleview.loadMoreComplete();
                }
            }
        }
    }

    abstract protected BaseAdapter setBaAdapter();

    abstract protected void loadData();

    protected void setNoMoreFooter() {
        xrecycleview.addFootView(new MyLoadingMoreFooter(this));
    }

    protected void setNoRefresh() {
        xrecycleview.setPullRefreshEnabled(false);
    }

    class MyLoadingListener implements XRecyclerView.LoadingListener {

        /**
         * A refresh always reloads from page 0, which refreshView and loadError then treat as a
         * refresh.
         */
        @Override
        public void onRefresh() {
            xrecycleview.reset();
            mPageManager.setPageIndex(0);
            loadData();
        }

        @Override
        public void onLoadMore() {
            // Pages advance until the index equals the page count. With a count of 3, index 2
            // moves to 3 and loads; the next load-more finds them equal and marks the list as
            // having no more.
            if (mPageManager.getPageIndex() != mPageManager.getPageCount()) {
                mPageManager.setPageIndex(mPageManager.getPageIndex() + 1);
                loadData();
            } else {
                xrecycleview.setIsnomore(true);
            }
        }

    }

}
