/*
 * Shows a two-column, paged grid of watch faces fetched through FindWatchFacePresenter and opens
 * WatchFaceUploadActivity for the tapped face. onCreate binds views, registers the activity as the
 * presenter's view, builds the adapter and makes the first request. The first load, every
 * load-more and each error retry go through loadWatchFaces. Results come back through the
 * FindWatchFaceView callbacks, which append items or end the current load-more cycle. The adapter
 * is the only store of loaded faces, and item clicks read back from it by position.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.j.FindWatchFacePresenter;
import com.caltenex.band.my.model.net.SupportWatchFaceListEntity;
import com.caltenex.band.my.contract.FindWatchFaceView;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.FindWatchFaceAdapter;
import com.caltenex.band.my.view.component.FindWatchFaceLoadMoreView;

import logger.core.output.AppLogger;

import java.util.List;

/**
 * 在线更新表盘.
 */
public class FindWatchFaceActivity extends BaseActivity implements FindWatchFaceView,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_watch_face)
    RecyclerView rcvWatchFace;

    /**
     * Created with the activity but given this view only in onCreate, before the first load.
     */
    private FindWatchFacePresenter presenter = new FindWatchFacePresenter();
    /**
     * Holds every loaded face: showWatchFaces appends to it and onItemClick reads from it, so its
     * data order is the grid order.
     */
    private FindWatchFaceAdapter adapter = new FindWatchFaceAdapter();

    /**
     * The built-in title is hidden so the text shows only in the toolbar's own TextView; the
     * navigation icon is what raises android.R.id.home in onOptionsItemSelected.
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationIcon(R.drawable.selector_title_back);
        tvToolbarTitle.setText(R.string.find_watch_face);
    }

    private void openWatchFaceUpload(SupportWatchFaceListEntity.FacesBean watchFacesEntity) {
        String file = watchFacesEntity.getFile();
        String preview = watchFacesEntity.getPreview();
        // Only the id, file and preview of the chosen face are passed on.
        startActivity(WatchFaceUploadActivity.newIntent(this, watchFacesEntity.getId(), file, preview));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, FindWatchFaceActivity.class);
    }

    /**
     * 加载watchFaces
     */
    private void loadWatchFaces() {
        // Takes no page or offset, so the same call serves the first load, every load-more and the
        // refresh button.
        presenter.requestWatchFaces(this);
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rcvWatchFace.setLayoutManager(gridLayoutManager);
        rcvWatchFace.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation();
        adapter.setLoadMoreView(new FindWatchFaceLoadMoreView());
        // Fires when the user scrolls to the end; the adapter leaves its loading state only when
        // showLoadMoreComplete or showLoadMoreEnd is called.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                AppLogger.debug("onLoadMoreRequested");
                loadWatchFaces();
            }
        }, rcvWatchFace);

        // The adapter shows this only while it holds no items; showNetworkError replaces it with
        // the error layout.
        View view = getLayoutInflater().inflate(R.layout.view_watch_face_list_empty, null);
        adapter.setEmptyView(view);
        rcvWatchFace.setAdapter(adapter);
    }

    @Override
    public void showNetworkError() {
        // Swaps the empty view for an error layout, visible only while the list is empty, whose
        // refresh button retries through loadWatchFaces.
        View view = getLayoutInflater().inflate(R.layout.watch_face_net_error, null);
        adapter.setEmptyView(view);
        view.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadWatchFaces();
            }
        });
    }

    @Override
    public void showLoadMoreEnd() {
        // Marks the list as finished, so scrolling to the end no longer triggers loadWatchFaces.
        adapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreComplete() {
        // Ends the current load-more cycle so the next scroll to the end can request again.
        adapter.loadMoreComplete();
    }

    @Override
    public void showWatchFaces(List<SupportWatchFaceListEntity.FacesBean> watchFacesEntity) {
        // Appends rather than replaces, so each delivered batch extends the grid.
        adapter.addData(watchFacesEntity);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_watch_face);
        // Must follow setContentView, because the bound fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Registered before initRecyclerView and loadWatchFaces so the first results have a view
        // to reach.
        presenter.setView(this);

        initToolbar();
        initRecyclerView();
        loadWatchFaces();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the face in the adapter's data by position, so the click follows whatever
        // showWatchFaces has appended.
        openWatchFaceUpload((SupportWatchFaceListEntity.FacesBean) adapter.getData().get(position));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lifecycle is forwarded to the presenter: pause here, resume below, destroy in onDestroy.
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

}
