/*
 * Copies a stored Alarm into the band library's alarm bean, field by field.
 */
package com.caltenex.band.my.ble.converter;

import com.caltenex.band.my.model.db.Alarm;
import com.caltenex.ble.conn.bean.CRPAlarmClockInfo;

public class AlarmClockInfoConverter {
    public static CRPAlarmClockInfo convert(Alarm alarm) {
        CRPAlarmClockInfo info = new CRPAlarmClockInfo();
        // Unboxing needs a saved alarm with a non-null id; the long id is narrowed to int.
        info.id = alarm.getId().intValue();
        info.hour = alarm.getHour();
        info.minute = alarm.getMinute();
        info.repeat = alarm.getRepeat() == null ? 0 : alarm.getRepeat();
        info.enable = alarm.getSwitchOn();
        return info;
    }
}
