/*
 * Lists stored single heart rate measurements. Each row shows the rate, and HistoryItemBinder
 * fills the date and time labels, as it does for training history.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.db.OnceHeartRate;
import com.caltenex.band.my.view.adapter.binder.HistoryItemBinder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OnceHeartRateHistoryAdapter extends BaseQuickAdapter<OnceHeartRate, BaseViewHolder> {

    private Context context;

    public OnceHeartRateHistoryAdapter(Context context, List<OnceHeartRate> data) {
        super(R.layout.item_histoey_heart_rate, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OnceHeartRate item) {
        // The rate is turned into a String because BaseViewHolder treats an int argument to
        // setText as a string resource id.
        helper.setText(R.id.tv_average_heart_rate, String.valueOf(item.getHeartRate()));
        HistoryItemBinder.bind(context, helper, item.getDate());
    }
}
