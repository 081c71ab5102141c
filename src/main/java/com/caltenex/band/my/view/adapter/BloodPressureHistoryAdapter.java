/*
 * Binds stored blood pressure readings to history rows, formatting the systolic and diastolic
 * values into one string and handing the reading's date to HistoryItemBinder for the date views.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.view.adapter.binder.HistoryItemBinder;

import java.util.Date;
import java.util.List;

public class BloodPressureHistoryAdapter extends BaseQuickAdapter<BloodPressure, BaseViewHolder> {

    private Context context;

    public BloodPressureHistoryAdapter(Context context, @Nullable List<BloodPressure> data) {
        super(R.layout.item_history_blood_pressure, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BloodPressure item) {
        int dbp = item.getDbp();
        int sbp = item.getSbp();
        // sbp is passed before dbp even though dbp is read first, so with sbp 120 and dbp 80 the
        // first placeholder gets 120 and the second gets 80.
        String data = String.format(context.getString(R.string.blood_pressure_data), sbp, dbp);
        helper.setText(R.id.tv_item_measure_data, data);

        Date date = item.getDate();
        HistoryItemBinder.bind(context, helper, date);
    }

}
