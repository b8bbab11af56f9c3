package com.dalvelin.apq.common.util;

public final class CalendarDayMapper {

    // Maps a Sunday-first day number (1..7) to an index where Monday is 0 and Sunday is 6
    public static final int toMondayBasedIndex(int dayOfWeek) {
        int index;
        // Any value outside 1..7 falls to default and returns 0, the same as Monday.
        switch(dayOfWeek) {
            case 1:
                index = 6;
                break;
            case 2:
            default:
                index = 0;
                break;
            case 3:
                index = 1;
                break;
            case 4:
                index = 2;
                break;
            case 5:
                index = 3;
                break;
            case 6:
                index = 4;
                break;
            case 7:
                index = 5;
        }

        return index;
    }
}
