package com.lordator.business.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeChangeUtil {

    /**
     * Epoch milliseconds as a date such as 2026年12月17日.
     */
    public static String myUnixTimeToString(long millis) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(millis));
    }
}
