/*
 * Answers whether any stored history exists for a given day.
 */
package com.caltenex.band.my.j;

import java.util.Date;

public interface HistoryDataProvider {
    boolean hasData(Date day);
}
