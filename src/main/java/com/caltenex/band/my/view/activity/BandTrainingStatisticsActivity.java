/*
 * Shows a summary of one recorded training session. The start time passed in by the caller is the
 * lookup key for the stored MovementHeartRate record and also the base for the displayed start and
 * duration. The type extra picks the session's label from a string array.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.model.db.MovementHeartRate;
import com.caltenex.band.my.model.db.proxy.MovementHeartRateDaoProxy;
import com.caltenex.band.my.util.DateFormatter;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.util.TimeFormatter;

import java.util.Date;

public class BandTrainingStatisticsActivity extends BaseActivity {

    /**
     * The start time travels as a Serializable extra, and onCreate uses it as the key to fetch the
     * record, so it must equal a stored session's start.
     */
    public static Intent createIntent(Context context, Date startTime, int type) {
        return new Intent(context, BandTrainingStatisticsActivity.class).putExtra("start_time", startTime).putExtra("type", type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_statistics);
        Date startTime = (Date) getIntent().getSerializableExtra("start_time");
        MovementHeartRate record = new MovementHeartRateDaoProxy().get(startTime);
        // Type codes are offset by 48 into the training_types array, so type 48 shows entry 0 and
        // type 49 shows entry 1; 48 is also the default when the extra is absent.
        setText(R.id.tv_training_type, getResources().getStringArray(R.array.training_types)[getIntent().getIntExtra("type", 48) - 48]);
        setText(R.id.tv_training_start, getString(R.string.training_start,
                DateFormatter.format(startTime, "yyyy-MM-dd " + TimeFormatter.getTimePattern(this))));
        // Duration is end minus start in milliseconds divided by 60000 with integer division, so
        // 150000 ms shows as 2 minutes.
        setText(R.id.tv_training_duration, getString(R.string.training_duration,
                (record.getEndTime().getTime() - startTime.getTime()) / 60000));
        setText(R.id.tv_training_average, getString(R.string.training_average, record.getAverage()));
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
