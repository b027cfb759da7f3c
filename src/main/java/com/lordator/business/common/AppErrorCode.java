/*
 * Shared result codes: "0" for success, "10000" for general failure.
 */
package com.lordator.business.common;

public class AppErrorCode {
	/**
	 * 一般错误码
	 */
	public static final String SUCCESS = "0";
	public static final String FAILURE = "10000";
}
