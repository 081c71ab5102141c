/*
 * Shows band alarms as list rows and turns each row's switch into a command sent to the band over
 * BLE. convert fills the time, the AM/PM label, the repeat text and a cycling background, and
 * wires the switch. onAlarmSwitchChanged updates the alarm, sends it, rolls back on failure, then
 * tells the registered AlarmChangeListener. The 12-hour choice is read once in the constructor, so
 * a later change to that setting only shows in a newly built adapter.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.blulory.R;
import com.caltenex.band.my.ble.converter.AlarmClockInfoConverter;
import com.caltenex.band.my.ble.controller.BandBleController;
import com.caltenex.band.my.j.AlarmChangeListener;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;
import com.caltenex.band.my.model.db.Alarm;
import com.caltenex.band.my.model.db.helper.AlarmHelper;
import com.caltenex.band.my.util.DateFormatter;
import com.caltenex.ble.conn.bean.CRPAlarmClockInfo;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BandAlarmAdapter extends BaseQuickAdapter<Alarm, BaseViewHolder> {
    /**
     * Row backgrounds cycle through these three shapes by adapter position, so the fourth row
     * (position 3) gets the first shape again.
     */
    private static final int[] itemBackgrounds = new int[]{
            R.drawable.shape_item_profile, R.drawable.shape_item_goals,
            R.drawable.shape_item_about
    };
    private Context context;
    private boolean use12HourFormat;
    private AlarmHelper alarmHelper = new AlarmHelper();
    private AlarmChangeListener alarmListener;

    public BandAlarmAdapter(Context context) {
        super(R.layout.item_band_alarm);
        this.context = context;
        this.use12HourFormat = BandTimeSystemProvider.is12HourSystem(context);
    }

    /**
     * Builds a Calendar for the current day with the given hour and minute, so only those two
     * fields feed the chosen 12- or 24-hour pattern.
     */
    private String formatTime(Context context, int hour, int minute, boolean use12HourFormat) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        Date time = calendar.getTime();
        String format;
        if (use12HourFormat) {
            format = context.getString(R.string.hour_minute_format_12);
        } else {
            format = context.getString(R.string.hour_minute_format_24);
        }
        return DateFormatter.format(time, format);
    }

    /**
     * Locale.ENGLISH makes the marker AM or PM whatever the device language; for example, hour 15
     * gives PM.
     */
    private String getAmPmName(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);

        return calendar.getDisplayName(Calendar.AM_PM, Calendar.SHORT, Locale.ENGLISH);
    }

    @Override
    protected void convert(BaseViewHolder helper, Alarm item) {
        int hour = item.getHour();
        if (use12HourFormat) {
            helper.setText(R.id.tv_time_noon, getAmPmName(hour));
        }
        // In this library setGone shows the view when passed true and sets GONE when passed false,
        // so the AM/PM label appears only in 12-hour mode and takes no space otherwise.
        helper.setGone(R.id.tv_time_noon, use12HourFormat);

        int minute = item.getMinute();
        String time = formatTime(context, hour, minute, use12HourFormat);
        helper.setText(R.id.tv_alarm_time, time);

        // A null repeat value is treated as 0 before it is formatted.
        int repeat = 0;
        if (item.getRepeat() != null) {
            repeat = item.getRepeat();
        }

        int position = helper.getAdapterPosition();
        helper.setBackgroundRes(R.id.rl_band_alarm, itemBackgrounds[position % itemBackgrounds.length]);

        String repeatString = alarmHelper.formatAlarmRepeat(context, repeat);
        if (!TextUtils.isEmpty(repeatString)) {
            helper.setText(R.id.tv_alarm_repeat, repeatString);
        } else {
            helper.setText(R.id.tv_alarm_repeat, "");
        }

        SwitchButton switchButton = helper.getView(R.id.sbtn_alarm);
        // setCheckedNoEvent sets the state without firing the listener left from an earlier bind,
        // so rebinding a recycled row never sends the previous alarm to the band; the listener for
        // this item is attached afterwards.
        switchButton.setCheckedNoEvent(item.getSwitchOn());
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onAlarmSwitchChanged(isChecked, item, switchButton);
            }
        });
    }

    /**
     * The item is changed before sending because the converter reads switchOn from it. The
     * listener is told in both outcomes: it gets the new value on success or the restored value on
     * failure.
     */
    private void onAlarmSwitchChanged(boolean isChecked, Alarm item, SwitchButton switchButton) {
        item.setSwitchOn(isChecked);
        CRPAlarmClockInfo alarmClockInfo = AlarmClockInfoConverter.convert(item);

        // revert the switch when the alarm could not be sent to the band
        boolean isSendSuccess = BandBleController.getInstance().sendAlarmClock(alarmClockInfo);
        if (!isSendSuccess) {
            // Flips the switch and the item back without an event, so the listener below saves the
            // old value.
            switchButton.setCheckedNoEvent(!isChecked);
            item.setSwitchOn(!isChecked);
        }

        if (alarmListener != null) {
            alarmListener.onAlarmChanged(item);
        }
    }

    public void setAlarmListener(AlarmChangeListener alarmListener) {
        this.alarmListener = alarmListener;
    }
}
