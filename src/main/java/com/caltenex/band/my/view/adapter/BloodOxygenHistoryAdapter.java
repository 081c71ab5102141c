/*
 * Binds stored blood oxygen readings to history rows, each showing the value with a percent unit
 * in the blood oxygen color. The reading's date is passed to HistoryItemBinder, which fills the
 * date views. The adapter reuses the blood pressure history row layout.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.view.adapter.binder.HistoryItemBinder;

import java.util.Date;
import java.util.List;

public class BloodOxygenHistoryAdapter extends BaseQuickAdapter<BloodOxygen, BaseViewHolder> {

    private Context context;

    public BloodOxygenHistoryAdapter(Context context, @Nullable List<BloodOxygen> data) {
        super(R.layout.item_history_blood_pressure, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BloodOxygen item) {
        // The unit and text color are set on every bind here; the blood pressure adapter fills the
        // same layout without setting either.
        helper.setText(R.id.tv_item_data_unit, R.string.percent_unit);

        int textColor = ContextCompat.getColor(context, R.color.color_blood_oxygen);

        int bloodOxygen = item.getBloodOxygen();
        helper.setTextColor(R.id.tv_item_measure_data, textColor);
        helper.setText(R.id.tv_item_measure_data, String.valueOf(bloodOxygen));

        Date date = item.getDate();
        HistoryItemBinder.bind(context, helper, date);
    }

}
