/*
 * Gives the adapter library's load-more footer its layout and the ids of the loading, failed and
 * end views it switches between while a list pages in more items.
 */
package com.caltenex.band.my.view.component;

import com.caltenex.band.blulory.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

public class FindWatchFaceLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.tv_load_more_loading;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.tv_load_more_fail;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.tv_load_more_end;
    }
}
