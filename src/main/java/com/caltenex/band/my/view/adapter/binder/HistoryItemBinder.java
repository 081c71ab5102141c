/*
 * Fills the shared date and time labels of a history row, so every history adapter formats them
 * the same way.
 */
package com.caltenex.band.my.view.adapter.binder;

import android.content.Context;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.util.DateFormatter;
import com.caltenex.band.my.view.util.TimeFormatter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;

public class HistoryItemBinder {
    public static void bind(Context context, BaseViewHolder helper, Date date) {
        helper.setText(R.id.tv_item_measure_date, DateFormatter.format(date, context.getString(R.string.month_day_unit_format)));
        // The time pattern comes from TimeFormatter for this context, the same pattern the
        // training statistics start line uses.
        helper.setText(R.id.tv_item_measure_time, DateFormatter.format(date, TimeFormatter.getTimePattern(context)));
    }
}
