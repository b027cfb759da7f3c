/*
 * Replacement for the chanven pull-to-refresh frame (not served under this package by any
 * registry here), written from the app's callers: a frame around one ListView with a header that
 * a pull past its height (or autoRefresh) turns into a refresh, and a list footer that asks for
 * the next page when the last row shows or the footer is tapped.
 */
package com.chanven.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.chanven.pulltorefresh.loadmore.OnLoadMoreListener;

public class PtrFrameLayout extends LinearLayout {
    private static final int HEADER_HEIGHT = 120;
    private final TextView header;
    private PtrHandler handler;
    private boolean refreshing;
    private float downY = -1;
    private OnLoadMoreListener loadMoreListener;
    private TextView footer;
    private boolean loadMoreEnable;
    private boolean loadingMore;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setText("下拉刷新");
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, HEADER_HEIGHT));
    }

    private View content() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    /**
     * atOnce is ignored here; in the library it chooses whether the refresh begins at once or once
     * the header has scrolled into view.
     */
    public void autoRefresh(boolean atOnce) {
        if (refreshing || handler == null) return;
        beginRefresh();
    }

    private void beginRefresh() {
        refreshing = true;
        header.setText("正在刷新");
        header.setVisibility(VISIBLE);
        handler.onRefreshBegin(this);
    }

    public void refreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = handler != null && !refreshing && content() != null
                        && handler.checkCanDoRefresh(this, content(), header) ? event.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY >= 0 && event.getY() - downY > 0) {
                    // Only the header's text and visibility change; the library moves header and
                    // content down with the finger.
                    header.setText(event.getY() - downY > HEADER_HEIGHT ? "释放刷新" : "下拉刷新");
                    header.setVisibility(VISIBLE);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (downY >= 0) {
                    // A cancel past the threshold does not refresh here, though the library
                    // handles cancel like a release.
                    if (event.getY() - downY > HEADER_HEIGHT && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        downY = -1;
                        beginRefresh();
                    } else if (!refreshing) {
                        header.setVisibility(GONE);
                    }
                    downY = -1;
                }
                break;
        }
        // Every event also reaches the list; the library consumes moves while it pulls the header,
        // so the list does not scroll then.
        return super.dispatchTouchEvent(event);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        if (enable && footer == null && content() instanceof ListView) {
            ListView list = (ListView) content();
            footer = new TextView(getContext());
            footer.setGravity(Gravity.CENTER);
            footer.setMinHeight(HEADER_HEIGHT);
            footer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMore();
                }
            });
            list.addFooterView(footer);
            list.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (total > 0 && first + visible >= total) loadMore();
                }
            });
        }
        loadMoreEnable = enable;
        showFooter();
    }

    private void loadMore() {
        if (!loadMoreEnable || loadingMore || loadMoreListener == null) return;
        loadingMore = true;
        showFooter();
        loadMoreListener.loadMore();
    }

    public void loadMoreComplete(boolean hasMore) {
        loadingMore = false;
        loadMoreEnable = hasMore;
        showFooter();
    }

    private void showFooter() {
        if (footer != null) footer.setText(loadingMore ? "加载中..." : loadMoreEnable ? "点击加载更多" : "没有更多");
    }
}
