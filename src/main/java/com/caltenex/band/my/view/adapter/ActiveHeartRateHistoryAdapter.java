/*
 * Binds stored active heart rate records to list rows, one row per record, showing the average
 * rate, the start day and a start-to-end time span. The adapter keeps the context it is given so
 * each bind can read the format strings and the time pattern.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.util.DateFormatter;
import com.caltenex.band.my.view.util.TimeFormatter;

import java.util.Date;
import java.util.List;

public class ActiveHeartRateHistoryAdapter extends BaseQuickAdapter<ActiveHeartRate, BaseViewHolder> {

    private Context context;

    public ActiveHeartRateHistoryAdapter(Context context, @Nullable List<ActiveHeartRate> data) {
        super(R.layout.item_histoey_heart_rate, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveHeartRate item) {
        helper.setText(R.id.tv_average_heart_rate, String.valueOf(item.getAverage()));

        Date startDate = item.getStartDate();
        Date endDate = item.getEndDate();
        String dateFormat = context.getString(R.string.month_day_unit_format);
        String timeFormat = TimeFormatter.getTimePattern(context);
        String timeConnection = context.getString(R.string.time_connection);
        String date = DateFormatter.format(startDate, dateFormat);
        // The span is the start time, the connector string, then the end time, both in the pattern
        // from TimeFormatter, so the row reads as one range; the date label above uses only the
        // start date.
        String time = DateFormatter.format(startDate, timeFormat)
                + timeConnection
                + DateFormatter.format(endDate, timeFormat);

        helper.setText(R.id.tv_item_measure_date, date);
        helper.setText(R.id.tv_item_measure_time, time);
    }
}
