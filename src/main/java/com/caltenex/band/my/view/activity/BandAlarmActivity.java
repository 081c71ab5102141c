/*
 * Shows the stored alarms in a list and writes each change back to the database as soon as the
 * adapter reports it.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.j.AlarmChangeListener;
import com.caltenex.band.my.model.db.Alarm;
import com.caltenex.band.my.model.db.proxy.AlarmDaoProxy;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.BandAlarmAdapter;

public class BandAlarmActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, BandAlarmActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_alarm);
        setupToolbar(getString(R.string.alarm_title));

        BandAlarmAdapter adapter = new BandAlarmAdapter(this);
        // getAll creates default alarms until three exist, so the list always shows at least three
        // rows.
        adapter.setNewData(new AlarmDaoProxy().getAll());
        adapter.setAlarmListener(new AlarmChangeListener() {
            @Override
            public void onAlarmChanged(Alarm alarm) {
                // update rewrites the row keyed by the alarm's id rather than adding a new one.
                new AlarmDaoProxy().update(alarm);
            }
        });
        RecyclerView rcvBandAlarm = findViewById(R.id.rcv_band_alarm);
        // The RecyclerView needs a layout manager before it can lay out any rows.
        rcvBandAlarm.setLayoutManager(new LinearLayoutManager(this));
        rcvBandAlarm.setAdapter(adapter);
    }
}
