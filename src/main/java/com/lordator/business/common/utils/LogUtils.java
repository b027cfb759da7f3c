/*
 * Wraps android.util.Log so that logging can be switched off through the static isOpen flag and a
 * null tag or message is never passed on. When the flag is off, each method returns 0 without
 * logging; otherwise it returns whatever the matching Log call returns.
 */
package com.lordator.business.common.utils;

import android.util.Log;

public class LogUtils {
    public static final int VERBOSE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;
    public static final int ASSERT = 5;
    /**
     * Global switch read at the start of every call; it is public and mutable, so setting it to
     * false silences all later calls.
     */
    public static boolean isOpen = true;

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private LogUtils() {}

    public static int v(String tag, String msg) {
        if (!isOpen) {
            return 0;
        }
        // Null tag or message becomes an empty string, so d(null, null) logs an empty line under
        // an empty tag instead of handing null to Log.
        tag = null == tag ? "" : tag;
        msg = null == msg ? "" : msg;
        return Log.v(tag, msg);
    }

    public static int v(String tag, String msg, Throwable tr) {
        if (!isOpen) {
            return 0;
        }
        tag = null == tag ? "" : tag;
		msg = null == msg ? "" : msg;
		return Log.v(tag, msg, tr);
	}

    public static int d(String tag, String msg) {
        if (!isOpen) {
            return 0;
        }
        tag = null == tag ? "" : tag;
        msg = null == msg ? "" : msg;
        return Log.d(tag, msg);
    }

	public static int d(String tag, String msg, Throwable tr) {
		if (!isOpen) {
			return 0;
		}
		tag = null == tag ? "" : tag;
		msg = null == msg ? "" : msg;
		return Log.d(tag, msg, tr);
	}

	public static int i(String tag, String msg) {
		if (!isOpen) {
			return 0;
		}
		tag = null == tag ? "" : tag;
		msg = null == msg ? "" : msg;
		return Log.i(tag, msg);
	}

	public static int i(String tag, String msg, Throwable tr) {
		if (!isOpen) {
			return 0;
		}
		tag = null == tag ? "" : tag;
		msg = null == msg ? "" : msg;
		return Log.i(tag, msg, tr);
	}

	public static int w(String tag, String msg) {
		if (!isOpen) {
			return 0;
		}
		tag = null == tag ? "" : tag;
		msg = null == msg ? "" : msg;
		return Log.w(tag, msg);
	}

	public static int w(String tag, String msg, Throwable tr) {
		if (!isOpen) {
			return 0;
		}
		tag = null == tag ? "" : tag;
		msg = null == msg ? "" : msg;
		return Log.w(tag, msg, tr);
	}

    /**
     * This overload has no message, so only tag is defaulted; tr goes to Log.w unchanged.
     */
    public static int w(String tag, Throwable tr) {
		if (!isOpen) {
			return 0;
		}
		tag = null == tag ? "" : tag;
		return Log.w(tag, tr);
	}

	public static int e(String tag, String msg) {
		if (!isOpen) {
			return 0;
		}
		tag = null == tag ? "" : tag;
		msg = null == msg ? "" : msg;
		return Log.e(tag, msg);
	}

	public static int e(String tag, String msg, Throwable tr) {
		if (!isOpen) {
			return 0;
		}
		tag = null == tag ? "" : tag;
		msg = null == msg ? "" : msg;
        return Log.e(tag, msg, tr);
    }

    /**
     * A null ex returns 0 before anything is printed. Otherwise the stack trace goes to standard
     * error, and the log gets only ex's toString under an empty tag, for example
     * "java.lang.IllegalStateException: boom".
     */
    public static int e(Exception ex) {
        if (!isOpen) {
			return 0;
		}
		if (null == ex) {
			return 0;
		}
		ex.printStackTrace();
		return Log.e("", "" + ex);
	}
}
