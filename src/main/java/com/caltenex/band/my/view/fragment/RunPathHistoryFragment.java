/*
 * Lists every stored GPS run, one row each with start time, distance in kilometres and duration in
 * minutes. Runs are read once when the view is created, so runs stored later appear only after the
 * view is created again.
 */
package com.caltenex.band.my.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.db.GpsRun;
import com.caltenex.band.my.model.db.proxy.GpsRunDaoProxy;
import com.caltenex.band.my.view.fragment.base.BaseFragement;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RunPathHistoryFragment extends BaseFragement {

    public static RunPathHistoryFragment newInstance() {
        return new RunPathHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView view = (RecyclerView) inflater.inflate(R.layout.fragment_run_history, container, false);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(new BaseQuickAdapter<GpsRun, BaseViewHolder>(R.layout.item_gps_run_history, new GpsRunDaoProxy().getAll()) {
            @Override
            protected void convert(BaseViewHolder helper, GpsRun item) {
                // Minutes come from integer division of milliseconds, so 45 min 59 s shows as 45.
                // Distance is the stored metres divided by 1000.
                helper.setText(R.id.tv_gps_run, getString(R.string.gps_run_item, item.getStartTime(), item.getDistance() / 1000,
                        (item.getEndTime().getTime() - item.getStartTime().getTime()) / 60000));
            }
        });
        return view;
    }
}
