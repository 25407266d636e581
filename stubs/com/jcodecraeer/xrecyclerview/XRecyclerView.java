/*
 * Stand-in for the XRecyclerView list library (com.jcodecraeer.xrecyclerview), which no registry
 * serves: a support RecyclerView that asks its LoadingListener to refresh when the list is pulled
 * down at its top and to load more when it comes to rest on its last item. refreshComplete and
 * loadMoreComplete end those states. The progress styles are kept; no progress header or footer is
 * drawn.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {

    /** How far, in dp, the list must be pulled down at its top to ask for a refresh. */
    private static final int PULL_TO_REFRESH_DP = 50;

    private LoadingListener mLoadingListener;
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    private int refreshProgressStyle;
    private int loadingMoreProgressStyle;
    private float lastY = -1;
    private float pulled = 0;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        loadingMoreProgressStyle = style;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void refreshComplete() {
        isRefreshing = false;
    }

    public void loadMoreComplete() {
        isLoadingMore = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingMore || isRefreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager) || getAdapter() == null) {
            return;
        }
        int count = getAdapter().getItemCount();
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (count > 0 && last >= count - 1) {
            isLoadingMore = true;
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                pulled = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) {
                    lastY = e.getRawY();
                }
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (!canScrollVertically(-1)) {
                    pulled = Math.max(0, pulled + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float threshold = PULL_TO_REFRESH_DP * getResources().getDisplayMetrics().density;
                if (pulled >= threshold && mLoadingListener != null && !isRefreshing) {
                    isRefreshing = true;
                    mLoadingListener.onRefresh();
                }
                lastY = -1;
                pulled = 0;
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
