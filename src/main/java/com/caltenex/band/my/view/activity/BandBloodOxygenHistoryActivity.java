/*
 * Lists every stored blood oxygen reading, newest first, in the list screen that
 * BaseListHistoryActivity builds from the adapter and title given here.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.db.proxy.BloodOxygenDaoProxy;
import com.caltenex.band.my.view.activity.base.BaseListHistoryActivity;
import com.caltenex.band.my.view.adapter.BloodOxygenHistoryAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BandBloodOxygenHistoryActivity extends BaseListHistoryActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, BandBloodOxygenHistoryActivity.class);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The whole table is read in one query when the adapter is created, sorted by date and
        // then id, both descending.
        return new BloodOxygenHistoryAdapter(this, new BloodOxygenDaoProxy().getAll());
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.blood_oxygen_history);
    }

    /**
     * Taps on a row have no effect.
     */
    @Override
    protected void onItemClick(BaseQuickAdapter adapter, int position) {
    }
}
