/*
 * Shows a server list page by page in an XRecyclerView, while each subclass supplies the adapter
 * and the loadData request. setUpViews builds the adapter and starts the first load; loadPage
 * fetches on a background thread, then parsePage and refreshView, or loadError, run on the UI
 * thread. mPageManager is the shared state: the loading listener moves its page index, loadPage
 * requests that index, and the result handlers read it to decide whether a refresh or a load-more
 * has ended.
 */
package cn.brilelix.statecouncil.ui.fragment.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.application.App;
import cn.brilelix.statecouncil.net.PageManager;
import cn.brilelix.statecouncil.net.util.NetHelper;
import cn.brilelix.statecouncil.ui.activity.WebviewPageActivity_;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;
import cn.brilelix.statecouncil.util.Loger;
import cn.brilelix.statecouncil.util.MSaveList;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * BaseRecycleActivity's paged list for fragments, on R.layout.xrecycleview. A tap leaves the list
 * in App.mListCache and opens it in WebviewPageActivity at the tapped item.
 */
@EFragment
public abstract class BaseRecycleFragment<T> extends BaseFragment implements BaseAdapter.AdapterItemClickListen {

    /**
     * Built by setBaAdapter in setUpViews and null before the views are set up.
     */
    protected BaseAdapter mBaseAdapter;
    /**
     * Holds the page index to request next and the page count taken from the last good reply.
     */
    protected PageManager mPageManager = new PageManager(0);
    /**
     * In this class only parsePage writes it, and parsePage runs on the UI thread.
     */
    protected List<T> mList = new MSaveList<>();

    /**
     * Loading indicator, shown at setup and hidden by refreshView or loadError.
     */
    @ViewById
    protected LinearLayout buffer;
    @ViewById
    protected XRecyclerView xrecycleview;
    /**
     * Carries the empty or error message; its text comes from whichever of refreshView or
     * loadError ran last.
     */
    @ViewById
    protected TextView noData;

    @AfterViews
    protected void setUpViews() {
        mBaseAdapter = setBaAdapter();
        xrecycleview.setLoadingListener(new MyLoadingListener());
        mBaseAdapter.setAdapterItemClickListen(this);
        xrecycleview.setAdapter(mBaseAdapter);
        // The indicator stays up until a result handler hides it. loadData comes last so that the
        // adapter and listener are in place when results arrive.
        buffer.setVisibility(View.VISIBLE);
        loadData();
    }

    @Override
    public void onAdapterItemClickListen(Object o) {
        // The pager gets the adapter's own list, so the index below refers to the same items.
        List<?> list = mBaseAdapter.getList();
        App.mListCache.setLists(list);
        // indexOf returns the first equal item, and that position is passed as the "index" extra.
        openActivity(WebviewPageActivity_.class, getActivity(), "index", list.indexOf(o));
    }

    /** Loads the current page of url, a list of items of the given type, into mList. */
    @Background
    protected void loadPage(String url, Type type) {
        // Blocks on the network. Null or empty text counts as a failure, because TextUtils.isEmpty
        // accepts both.
        String servData = NetHelper.getNoFieldPages(url, App.mRetrofit, mPageManager.getPageSize(), mPageManager.getPageIndex());
        if (TextUtils.isEmpty(servData)) {
            loadError();
        } else {
            // Both calls are posted to the UI thread in this order, so the list is updated before
            // the views are redrawn.
            parsePage(servData, type);
            refreshView();
        }
    }

    /** Parses a page as MyMsgListFragment does: page 0 replaces the list, later pages are appended. */
    @UiThread
    protected void parsePage(String servData, Type type) {
        List<T> items = new ArrayList<>();
        try {
            JSONObject jobj = new JSONObject(servData);
            // A non-zero status is read as success. Its data object gives pageCount, and its
            // nested data value is read as text and parsed by Gson into the subclass's type.
            if (jobj.optInt("status") != 0) {
                jobj = jobj.optJSONObject("data");
                mPageManager.setPageCount(jobj.optInt("pageCount"));
                List<T> page = new Gson().fromJson(jobj.optString("data"), type);
                items.addAll(page);
            } else {
                // A zero status leaves items empty and shows the server's desc text.
                showToastInUI(getActivity(), jobj.optString("desc"));
            }
        } catch (JSONException e) {
            // The exception can only come from the JSON steps before addAll, so items is still
            // empty here.
            Loger.e("json parse error-->>" + e.getMessage());
        }
        // Page 0 clears the list even when the reply failed to parse or had status 0. For example,
        // a refresh whose reply has status 0 leaves the list empty.
        if (mPageManager.getPageIndex() == 0) {
            mList.clear();
        }
        mList.addAll(items);
    }

    @UiThread
    protected void refreshView() {
        // Skips the view work when the fragment was detached while the page was loading.
        if (isAdded()) {
            buffer.setVisibility(View.GONE);
            // The message shows only when the adapter has no rows, for example when page 0 came
            // back empty.
            noData.setVisibility(mBaseAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            noData.setText(R.string.no_more_data);
            mBaseAdapter.notifyDataSetChanged();
            // Index 0 means the first load or a pull-down, so the refresh spinner is ended; any
            // other index ends the load-more footer.
            if (mPageManager.getPageIndex() == 0) {
                xrecycleview.refreshComplete();
            } else {
                xrecycleview.loadMoreComplete();
            }
        }
    }

    /**
     * Shows the error above whatever rows remain. It still ends the pending refresh or load-more,
     * so the list accepts the next gesture.
     */
    @UiThread
    protected void loadError() {
        if (isAdded()) {
            noData.setVisibility(View.VISIBLE);
            buffer.setVisibility(View.GONE);
            noData.setText(R.string.serverdata_error);
            if (mPageManager.getPageIndex() == 0) {
                xrecycleview.refreshComplete();
            } else {
                xrecycleview.loadMoreComplete();
            }
        }
    }

    /**
     * setUpViews uses the result at once, so it must not be null.
     */
    abstract protected BaseAdapter setBaAdapter();

    /**
     * Must request the current page. Every subclass shown does this through loadPage. It is called
     * at setup, on refresh and on load-more.
     */
    abstract protected void loadData();

    /**
     * Turns XRecyclerView's pull-down and scroll-to-end gestures into page index changes, each
     * followed by loadData.
     */
    class MyLoadingListener implements XRecyclerView.LoadingListener {

        @Override
        public void onRefresh() {
            // Clears the list's ended state, so load-more is accepted again after a refresh.
            xrecycleview.reset();
            mPageManager.setPageIndex(0);
            loadData();
        }

        @Override
        public void onLoadMore() {
            // Example: with pageCount 2 from the last reply, pulls at index 0 and 1 request
            // indexes 1 and 2. The pull at index 2 then marks the list as ended and sends no
            // request.
            if (mPageManager.getPageIndex() != mPageManager.getPageCount()) {
                mPageManager.setPageIndex(mPageManager.getPageIndex() + 1);
                loadData();
            } else {
                xrecycleview.setIsnomore(true);
            }
        }
    }
}
