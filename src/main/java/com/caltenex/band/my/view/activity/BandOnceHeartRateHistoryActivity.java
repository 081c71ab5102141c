/*
 * Lists every stored single heart-rate measurement and opens the statistics screen for the one
 * that is tapped. The overrides give the base history activity its adapter, its title text and its
 * item-click handling.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.db.OnceHeartRate;
import com.caltenex.band.my.model.db.proxy.OnceHeartRateDaoProxy;
import com.caltenex.band.my.view.activity.base.BaseListHistoryActivity;
import com.caltenex.band.my.view.adapter.OnceHeartRateHistoryAdapter;

import java.util.List;

public class BandOnceHeartRateHistoryActivity extends BaseListHistoryActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, BandOnceHeartRateHistoryActivity.class);
    }

    @Override
    protected void onItemClick(BaseQuickAdapter adapter, int position) {
        // The tapped position indexes the adapter's data list, so it must point at a loaded
        // record. That record's database id is passed on so the statistics screen can load that
        // one measurement.
        OnceHeartRate onceHeartRate = (OnceHeartRate) adapter.getData().get(position);
        startActivity(BandOnceHeartRateStatisticsActivity.createIntentWithId(this, onceHeartRate.getId()));
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        List<OnceHeartRate> onceHeartRates = new OnceHeartRateDaoProxy().getAll();
        BaseQuickAdapter<OnceHeartRate, BaseViewHolder> onceHeartRateHistoryAdapter =
                new OnceHeartRateHistoryAdapter(this, onceHeartRates);

        // The see-more footer is added only when at least one record exists; a null or empty
        // result leaves the list without it.
        if (null != onceHeartRates && !onceHeartRates.isEmpty()) {
            View seeMoreFooter = View.inflate(this, R.layout.view_see_more_footer, null);
            onceHeartRateHistoryAdapter.addFooterView(seeMoreFooter);
        }
        return onceHeartRateHistoryAdapter;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.heart_rate_data);
    }
}
