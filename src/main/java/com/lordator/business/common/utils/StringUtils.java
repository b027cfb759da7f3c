/*
 * Null-tolerant string tests. Blank also counts white space alone, so "  " is blank but not empty.
 */
package com.lordator.business.common.utils;

public class StringUtils {

    /**
     * True for null, empty or only white space.
     */
    public static boolean isBlank(String str) {
        // trim strips tabs and line breaks as well as spaces.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
