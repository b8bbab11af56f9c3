/*
 * Converts java.util.Calendar day-of-week numbers to a Monday-first index; for example, SUNDAY (1)
 * gives 6 and WEDNESDAY (4) gives 2.
 */
package com.dalvelin.apq.common.util;

import java.util.Calendar;

public final class CalendarDayMapper {

    // Maps a Sunday-first day number (1..7) to an index where Monday is 0 and Sunday is 6
    public static final int toMondayBasedIndex(int dayOfWeek) {
        int index;
        switch(dayOfWeek) {
            case Calendar.SUNDAY:
                index = 6;
                break;
            case Calendar.MONDAY:
            // Any value outside SUNDAY..SATURDAY also gives 0, the same as Monday.
            default:
                index = 0;
                break;
            case Calendar.TUESDAY:
                index = 1;
                break;
            case Calendar.WEDNESDAY:
                index = 2;
                break;
            case Calendar.THURSDAY:
                index = 3;
                break;
            case Calendar.FRIDAY:
                index = 4;
                break;
            case Calendar.SATURDAY:
                index = 5;
        }

        return index;
    }
}
