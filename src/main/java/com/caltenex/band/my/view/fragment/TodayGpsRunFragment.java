/*
 * Shows one summary line for today's GPS runs: how many, total distance and total duration.
 */
package com.caltenex.band.my.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.db.GpsRun;
import com.caltenex.band.my.model.db.proxy.GpsRunDaoProxy;
import com.caltenex.band.my.view.fragment.base.BaseFragement;

import java.util.Date;
import java.util.List;

public class TodayGpsRunFragment extends BaseFragement {

    public static TodayGpsRunFragment newInstance() {
        return new TodayGpsRunFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = (TextView) inflater.inflate(R.layout.fragment_today_gps_run, container, false);
        List<GpsRun> runs = new GpsRunDaoProxy().getRuns(new Date());
        float distance = 0;
        long time = 0;
        for (GpsRun run : runs) {
            distance += run.getDistance();
            // Milliseconds are summed before dividing, so the minutes are cut down once, on the
            // total. Runs of 5500 m over 45 min and 3000 m over 30 min give 2, 8.5 km and 75 min.
            time += run.getEndTime().getTime() - run.getStartTime().getTime();
        }
        view.setText(getString(R.string.today_gps_run, runs.size(), distance / 1000, time / 60000));
        return view;
    }
}
