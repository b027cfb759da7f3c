/* Part of the pull-to-refresh replacement (not served under this package by any registry here). */
package com.chanven.pulltorefresh.loadmore;

public interface OnLoadMoreListener {
    void loadMore();
}
