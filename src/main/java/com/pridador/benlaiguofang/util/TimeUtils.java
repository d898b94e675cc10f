package com.pridador.benlaiguofang.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化与倒计时拆分工具类. Dates are read and written in the device's default time zone.
 */
public class TimeUtils {

    private static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String PATTERN_DATE = "yyyy-MM-dd";

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Formats a time in milliseconds with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd".
     */
    public static String getFormatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Reads a server time "yyyy-MM-dd HH:mm:ss" into milliseconds. With withTime false only the
     * date part is read, giving midnight of that day. A null or unreadable string gives 0.
     */
    public static long getMillis(String time, boolean withTime) {
        if (time == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(withTime ? PATTERN_DATE_TIME : PATTERN_DATE, Locale.getDefault());
        try {
            return format.parse(time.trim()).getTime();
        } catch (ParseException e) {
            Logger.e("TimeUtils", "unreadable time: " + time);
            return 0;
        }
    }

    public static Calendar getCalendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * The hour of day (0-23) of the time.
     */
    public static int getHour(long millis) {
        return getCalendar(millis).get(Calendar.HOUR_OF_DAY);
    }

    /**
     * The minute (0-59) of the time.
     */
    public static int getMinute(long millis) {
        return getCalendar(millis).get(Calendar.MINUTE);
    }

    /**
     * The second (0-59) of the time.
     */
    public static int getSecond(long millis) {
        return getCalendar(millis).get(Calendar.SECOND);
    }

    /**
     * Whole days in a remaining duration, e.g. 90,000,000 ms gives 1.
     */
    public static long getSpikeDay(long millisUntilFinished) {
        return millisUntilFinished / DAY;
    }

    /**
     * Whole hours in a remaining duration, not capped at 24: 90,000,000 ms gives 25.
     */
    public static long getSpikeHours(long millisUntilFinished) {
        return millisUntilFinished / HOUR;
    }

    /**
     * The minutes part (0-59) of a remaining duration, e.g. 3,725,000 ms (1:02:05) gives 2.
     */
    public static long getSpikeMinutes(long millisUntilFinished) {
        return millisUntilFinished % HOUR / MINUTE;
    }

    /**
     * The seconds part (0-59) of a remaining duration, e.g. 3,725,000 ms (1:02:05) gives 5.
     */
    public static long getSpikeSeconds(long millisUntilFinished) {
        return millisUntilFinished % MINUTE / SECOND;
    }
}
