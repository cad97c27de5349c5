/*
 * A finger released more than 100 pixels below where it pressed, while the list can't scroll up,
 * sets the refresh flag and calls onRefresh. When a scroll comes to rest with the last item
 * visible, no flag set and no-more off, it sets the loading flag and calls onLoadMore.
 * refreshComplete, loadMoreComplete and setIsnomore clear those flags. Unlike the library, it
 * draws no refresh header or loading footer of its own.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the XRecyclerView library (not served by any registry): a RecyclerView with a
 * vertical list, where a pull down at the top calls onRefresh, reaching the last item calls
 * onLoadMore unless no more data is set, and an added foot view ends the list.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int PULL_DISTANCE = 100;
    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean isLoadingData;
    private boolean isRefreshing;
    private boolean isNoMore;
    private float downY;
    private View mFootView;
    private Adapter mAdapter;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setIsnomore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
    }

    public void refreshComplete() {
        isRefreshing = false;
    }

    public void loadMoreComplete() {
        isLoadingData = false;
    }

    public void reset() {
        setIsnomore(false);
    }

    public void addFootView(View view) {
        mFootView = view;
        if (mAdapter != null) {
            setAdapter(mAdapter);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        super.setAdapter(mFootView == null ? adapter : new FootAdapter(adapter));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP && pullRefreshEnabled && mLoadingListener != null
                && e.getY() - downY > PULL_DISTANCE && !canScrollVertically(-1)) {
            isRefreshing = true;
            mLoadingListener.onRefresh();
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        if (state == SCROLL_STATE_IDLE && mLoadingListener != null && !isRefreshing && !isLoadingData && !isNoMore
                && mAdapter != null && manager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1) {
            isLoadingData = true;
            mLoadingListener.onLoadMore();
        }
    }

    /** Shows the list's items followed by the foot view. */
    private class FootAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        FootAdapter(Adapter adapter) {
            inner = adapter;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return position == inner.getItemCount() ? -1 : inner.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == -1) {
                return new ViewHolder(mFootView) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position < inner.getItemCount()) {
                inner.onBindViewHolder(holder, position);
            }
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + 1;
        }
    }
}
