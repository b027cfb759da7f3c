/*
 * Builds one wheel row for a picker. The first constructor makes an hour or minute row. The second
 * makes a day row labelled today, tomorrow, or month, day and weekday. The label is set only in a
 * constructor, and the setters never rebuild it.
 */
package com.lordator.business.common.widget.wheel;

import java.util.Calendar;

public class DateObject {
	private int year;
	private int month;
	private int day;

	private int hour;
	private int minute;

	private String listItem;
	private int week;

	public DateObject(int hour, int minute, boolean isHourType) {


		if (isHourType){
			// A minute of -1 marks a special row whose hour is one past the given hour.
			if (minute == -1){
				this.listItem="立即用车";

				this.hour = hour+1;
			}else {
				// An hour of 24 or more sets nothing, which leaves hour at 0 and listItem null.
				if (hour<24){
					this.hour = hour;
					this.listItem = hour + "时";
				}
			}

		}else if (!isHourType){
			this.minute=minute;
			this.listItem = minute + "分";

		}

	}


	public DateObject(int year, int month, int day,int week) {

		this.year=year;
		
		// days is the length of the current real month, not of the month passed in.
		int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH); //当前月的天数

		// With days at 31: month 12, day 32 becomes month 1, day 1 of the next year; month 5, day
		// 33 becomes month 6, day 2.
		if (day>days){
			this.year=year+month/12;//十二月顺延到下一年
			this.month=month%12+1;//超过当月天数则顺延到下个月
			this.day=day%days;
		}else {
			this.month=month;
			this.day=day;
		}
		// Folds week into 1..7, so 8 gives 1 and 14 gives 7. Negative values that are not
		// multiples of 7 stay negative and get a null weekday.
		this.week = week%7==0?7:week%7; // 7的整数倍


		// Only the day of the month is compared with today, not the month or year. After the last
		// day of the month, tomorrow is day 1.
		if (this.day==Calendar.getInstance().get(Calendar.DATE)){
			listItem= "今天";
		}else if (this.day==Calendar.getInstance().get(Calendar.DATE)%days+1){
			listItem="明天";
		}else {
			listItem = String.format("%02d",this.month)+"月"
					+String.format("%02d",this.day)+"日"+" "+getDayOfWeekCN(this.week);
		}
	}

	public int getHour() {
		return hour;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public int getMinute() {
		return minute;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public int getWeek() {
		return week;
	}

	public void setWeek(int week) {
		this.week = week;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public String getListItem() {
		return listItem;
	}

	public void setListItem(String listItem) {
		this.listItem = listItem;
	}

	/**
	 * Uses Calendar.DAY_OF_WEEK numbering, with 1 for Sunday through 7 for Saturday. Any other
	 * value returns null.
	 */
	public static String getDayOfWeekCN(int day_of_week) {
		String result = null;
		switch (day_of_week) {
			case 1:
				result = "周日";
				break;
			case 2:
				result = "周一";
				break;
			case 3:
				result = "周二";
				break;
			case 4:
				result = "周三";
				break;
			case 5:
				result = "周四";
				break;
			case 6:
				result = "周五";
				break;
			case 7:
				result = "周六";
				break;
		}
		return result;
	}

}
