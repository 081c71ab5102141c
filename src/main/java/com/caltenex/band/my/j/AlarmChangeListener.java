/*
 * Callback notified with the Alarm whose settings just changed.
 */
package com.caltenex.band.my.j;

import com.caltenex.band.my.model.db.Alarm;

public interface AlarmChangeListener {
    void onAlarmChanged(Alarm alarm);
}
