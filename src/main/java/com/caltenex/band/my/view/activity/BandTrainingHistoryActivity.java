/*
 * Lists stored movement heart-rate records and opens the training statistics for a tapped record.
 * The overridden hooks supply BaseListHistoryActivity with the adapter, the title text and the tap
 * handling, and createIntent starts the screen with no extras.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.MovementHeartRateModel;
import com.caltenex.band.my.model.db.MovementHeartRate;
import com.caltenex.band.my.model.db.proxy.MovementHeartRateDaoProxy;
import com.caltenex.band.my.view.activity.base.BaseListHistoryActivity;
import com.caltenex.band.my.view.adapter.TrainingHistoryAdapter;
import com.caltenex.band.my.view.util.TrainingTypeConvertor;

import java.util.Date;
import java.util.List;

/**
 * 历史 - 列表（运动心率历史）
 */
public class BandTrainingHistoryActivity extends BaseListHistoryActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, BandTrainingHistoryActivity.class);
    }

    @Override
    protected void onItemClick(BaseQuickAdapter adapter, int position) {
        // Assumes every adapter item is a MovementHeartRateModel. The record's start time and its
        // type, converted by TrainingTypeConvertor, select the session to open.
        MovementHeartRateModel movementHeartRateModel =
                (MovementHeartRateModel) adapter.getData().get(position);
        Date startTime = movementHeartRateModel.getStartTime();
        Integer type = movementHeartRateModel.getType();
        startActivity(BandTrainingStatisticsActivity.createIntent(this, startTime,
                TrainingTypeConvertor.convert(type)));
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // All records are read from the database when the adapter is created, with no paging or
        // filtering.
        List<MovementHeartRate> movementHeartRates = new MovementHeartRateDaoProxy().getAll();
        TrainingHistoryAdapter trainingHistoryAdapter = new TrainingHistoryAdapter(this);
        trainingHistoryAdapter.setData(movementHeartRates);
        return trainingHistoryAdapter;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.movement_record);
    }
}
