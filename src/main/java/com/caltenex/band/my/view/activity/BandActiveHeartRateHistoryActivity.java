/*
 * Lists every stored active heart rate record, newest first, inside the list screen of
 * BaseListHistoryActivity, which calls back here for the adapter, the title and item taps.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.db.proxy.ActiveHeartRateDaoProxy;
import com.caltenex.band.my.view.activity.base.BaseListHistoryActivity;
import com.caltenex.band.my.view.adapter.ActiveHeartRateHistoryAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BandActiveHeartRateHistoryActivity extends BaseListHistoryActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, BandActiveHeartRateHistoryActivity.class);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The whole table is read in one query, ordered by date and then id, both descending.
        return new ActiveHeartRateHistoryAdapter(this, new ActiveHeartRateDaoProxy().getAll());
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.active_heart_rate_history);
    }

    /**
     * Tapping a row does nothing.
     */
    @Override
    protected void onItemClick(BaseQuickAdapter adapter, int position) {
    }
}
