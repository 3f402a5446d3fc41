package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Stand-in for XRecyclerView: refresh and load-more calls without the library's header and footer.
 */
public class XRecyclerView extends RecyclerView {

    private LoadingListener loadingListener;
    private boolean loading;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void refresh() {
        loading = true;
        loadingListener.onRefresh();
    }

    public void refreshComplete() {
        loading = false;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    /**
     * The header and footer are not drawn here, so the styles are not kept.
     */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    /**
     * Load more fires here on any scroll that shows the last item; XRecyclerView itself checks
     * only when scrolling turns idle and loading more is enabled.
     */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LayoutManager layoutManager = getLayoutManager();
        if (!loading && loadingListener != null && layoutManager instanceof LinearLayoutManager && layoutManager.getItemCount() > 0
                && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            loading = true;
            loadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
