/*
 * Shows a calendar and opens a day's statistics only when the subclass's data provider reports
 * data for that day; otherwise it shows a short no-data toast. The provider is created in onCreate
 * before the date listener is set. Subclasses choose the destination screen in
 * openStatisticsForDate.
 */
package com.caltenex.band.my.view.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CalendarView;
import android.widget.Toast;

import com.caltenex.band.blulory.R;
import com.caltenex.band.my.j.HistoryDataProvider;

import java.util.Date;
import java.util.GregorianCalendar;

public abstract class BaseCalendarHistoryActivity extends BaseActivity {

    private HistoryDataProvider dataProvider;

    /**
     * The concrete subclass is passed in because this static helper cannot tell which history
     * screen to start. The date extra is optional.
     */
    public static Intent createIntent(Context context, Class<? extends BaseCalendarHistoryActivity> cls, Date date) {
        return new Intent(context, cls).putExtra("date", date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_history);
        dataProvider = createDataProvider();
        CalendarView calendarView = findViewById(R.id.calendar_view);
        Date date = (Date) getIntent().getSerializableExtra("date");
        // Without a date extra, the calendar keeps its own initial date.
        if (date != null) {
            calendarView.setDate(date.getTime());
        }
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // CalendarView reports months counting from zero, as GregorianCalendar expects, so
                // the month is passed unchanged. The Date that results is local midnight of the
                // chosen day.
                onDaySelected(new GregorianCalendar(year, month, dayOfMonth).getTime());
            }
        });
    }

    public void onDaySelected(Date day) {
        if (dataProvider.hasData(day)) {
            openStatisticsForDate(day);
        } else {
            Toast.makeText(this, R.string.no_data, Toast.LENGTH_SHORT).show();
        }
    }

    protected abstract void openStatisticsForDate(Date date);

    protected abstract HistoryDataProvider createDataProvider();
}
