// Stand-in for DoKit's com.didichuxing.doraemonkit.util.TimeUtils (not served): date strings to and from milliseconds.
package com.didichuxing.doraemonkit.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time, or -1 when it does not parse. */
    public static long string2Millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
