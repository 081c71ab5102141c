/*
 * Lists every stored blood pressure reading, newest first, in the list screen that
 * BaseListHistoryActivity builds from the adapter and title supplied here.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;
import com.caltenex.band.my.view.activity.base.BaseListHistoryActivity;
import com.caltenex.band.my.view.adapter.BloodPressureHistoryAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BandBloodPressureHistoryActivity extends BaseListHistoryActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, BandBloodPressureHistoryActivity.class);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // All rows are loaded at once when the adapter is built, ordered by date and then id, both
        // descending.
        return new BloodPressureHistoryAdapter(this, new BloodPressureDaoProxy().getAll());
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.blood_pressure_history);
    }

    /**
     * Selecting a row has no effect.
     */
    @Override
    protected void onItemClick(BaseQuickAdapter adapter, int position) {
    }
}
