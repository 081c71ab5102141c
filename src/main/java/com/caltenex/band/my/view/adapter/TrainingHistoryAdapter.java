/*
 * Lists stored training sessions. setData wraps each MovementHeartRate record in a
 * MovementHeartRateModel and replaces the list. Each row shows the training type name, the average
 * heart rate and the start date and time.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.MovementHeartRateModel;
import com.caltenex.band.my.model.db.MovementHeartRate;
import com.caltenex.band.my.view.adapter.binder.HistoryItemBinder;
import com.caltenex.band.my.view.util.TrainingTypeConvertor;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TrainingHistoryAdapter extends BaseQuickAdapter<MovementHeartRateModel, BaseViewHolder> {

    private Context context;

    public TrainingHistoryAdapter(Context context) {
        super(R.layout.item_training_history);
        this.context = context;
    }

    /**
     * This replaces the list rather than appending to it, and records keep the order they are
     * given in.
     */
    public void setData(List<MovementHeartRate> movementHeartRates) {
        List<MovementHeartRateModel> models = new ArrayList<>();
        for (MovementHeartRate movementHeartRate : movementHeartRates) {
            models.add(new MovementHeartRateModel(movementHeartRate));
        }
        setNewData(models);
    }

    @Override
    protected void convert(BaseViewHolder helper, MovementHeartRateModel item) {
        // TrainingTypeConvertor's result is offset by 48 into training_types, as in
        // BandTrainingStatisticsActivity, so a converted value of 48 gives the first entry.
        helper.setText(R.id.tv_training_type,
                context.getResources().getStringArray(R.array.training_types)[TrainingTypeConvertor.convert(item.getType()) - 48]);
        helper.setText(R.id.tv_average_heart_rate, String.valueOf(item.getAverage()));
        HistoryItemBinder.bind(context, helper, item.getStartTime());
    }
}
