/*
 * Shows one row per day for a run of step totals, labelled with the day of the month and marked
 * when the total reaches the user's step goal. Dates are not stored per item but computed from
 * firstDate plus the row position. setLastWeekData therefore sets both together.
 */
package com.caltenex.band.my.view.adapter;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.user.provider.UserGoalStepsProvider;
import com.caltenex.band.my.util.DateFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LastWeekActivityStandardAdapter extends BaseQuickAdapter<Float, BaseViewHolder> {
    private Date firstDate;

    public LastWeekActivityStandardAdapter() {
        super(R.layout.item_last_week_activity);
    }

    public void setLastWeekData(List<Float> steps, Date firstDate) {
        // firstDate is assigned before setNewData, so the rebinding that the new data triggers
        // already uses it.
        this.firstDate = firstDate;
        setNewData(steps);
    }

    public Date getDate(int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstDate);
        // Calendar.add carries into the next month: from day 30 of a 31-day month, position 3
        // gives day 2 of the following month.
        calendar.add(Calendar.DAY_OF_MONTH, position);
        return calendar.getTime();
    }

    @Override
    protected void convert(BaseViewHolder helper, Float item) {
        // The goal is compared with >=, so a total exactly equal to the goal counts as met.
        helper.setText(R.id.tv_day, DateFormatter.format(getDate(helper.getLayoutPosition()), "d"))
                .setVisible(R.id.tv_standard, item >= UserGoalStepsProvider.getUserGoalSteps());
    }
}
