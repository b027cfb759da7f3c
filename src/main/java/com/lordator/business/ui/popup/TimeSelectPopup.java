/*
 * Lets the user pick a time from three wheels: one of five consecutive dates, an hour, and a
 * minute in quarter-hour steps. The constructor finds the wheels, sets their text size, then
 * builds the date, hour and minute lists. For today, the first hour entry hides the minute wheel,
 * and confirm treats that as the present moment; other dates offer every hour and all four
 * quarters. Each wheel listener rebuilds the lists that depend on it and copies the selection into
 * the select fields through changeDate and changeTime. Confirm builds a Calendar from those fields
 * and reports the current time or a future time, or shows a toast for a past one, then closes;
 * showing and closing dim and restore the host window.
 */
package com.lordator.business.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.lordator.business.R;
import com.lordator.business.common.utils.CommUtils;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.common.widget.wheel.DateObject;
import com.lordator.business.common.widget.wheel.ListWheelAdapter;
import com.lordator.business.common.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 时间选择
 * 
 */
public class TimeSelectPopup extends PopupWindow implements
		android.view.View.OnClickListener {

	private Activity mContext;
	private WheelView mDateWheel;
	private WheelView mHourWheel;
	private WheelView mMinuteWheel;
	private Button mPositiveButton;
	private Button mNegativeButton;

	/**
	 * Receives a set from each wheel listener, but confirm overwrites year through second from the
	 * select fields, so those fields decide the reported time.
	 */
	private Calendar mCalendar; // 时间类型

	private int selectYear;
	/**
	 * Zero-based like Calendar.MONTH; changeDate subtracts 1 from the one-based month stored in
	 * the date list.
	 */
	private int selectMonth;
	private int selectDay;
	private int selectHour;
	private int selectMinute;
	/**
	 * Scratch reference reused by every list builder; it carries nothing between calls.
	 */
	private DateObject dateObject;

	/**
	 * Backing lists for the adapters. The hour and minute lists are cleared and refilled when
	 * another date or hour is chosen, and changeTime indexes them by wheel position, so each must
	 * match the adapter currently set on its wheel.
	 */
	private ArrayList<DateObject> mDateList;
	private ArrayList<DateObject> mHourList;
	private ArrayList<DateObject> mMinuteList;

	private OnTimeChangeListener mOnTimeChangeListener;

	public TimeSelectPopup(Activity context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View interalView = inflater.inflate(R.layout.popup_wheel_time, null);

		this.mContext = context;
		mCalendar = Calendar.getInstance();

		// 设置SelectPicPopupWindow的View
		this.setContentView(interalView);
		// 设置SelectPicPopupWindow弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		// 设置SelectPicPopupWindow弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置SelectPicPopupWindow弹出窗体可点击
		this.setFocusable(true);

		this.setTouchable(true);
		this.setOutsideTouchable(true);

		// 设置SelectPicPopupWindow弹出窗体透明背景
		this.setBackgroundDrawable(context.getResources().getDrawable(
				android.R.color.transparent));
		// 设置SelectPicPopupWindow弹出窗体动画效果
		this.setAnimationStyle(R.style.popupAnimation);

		// adjustView and the init methods use the wheels found by initView, so initView must come
		// first.
		initView(interalView);
		adjustView(context);
		initDate(context);
		initTime(context);
		setListener();
	}

	/**
	 * 初始化view
	 * 
	 * @param view
	 */
	private void initView(View view) {
		// The starting selection is the present moment, so confirming without touching a wheel
		// sends the current time; each Calendar.getInstance call reads the clock again.
		selectYear = Calendar.getInstance().get(Calendar.YEAR);
		selectMonth = Calendar.getInstance().get(Calendar.MONTH);
		selectDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		selectMinute = Calendar.getInstance().get(Calendar.MINUTE);
		selectHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		mDateWheel = (WheelView) view.findViewById(R.id.date_wheelview);
		mHourWheel = (WheelView) view.findViewById(R.id.hour_wheelview);
		mMinuteWheel = (WheelView) view.findViewById(R.id.minute_wheelview);
		mPositiveButton = (Button) view.findViewById(R.id.positive_button);
		mNegativeButton = (Button) view.findViewById(R.id.negative_button);
	}

	/**
	 * 初始化日期
	 * 
	 * @param context
	 */
	private void initDate(Context context) {
		int year = Calendar.getInstance().get(Calendar.YEAR);
		// Adding 1 makes the month one-based for DateObject; changeDate undoes it.
		int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
		int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		mDateList = new ArrayList<DateObject>();
		// Five entries, today and the next four days, built from the raw day and weekday numbers
		// plus the offset i.
		for (int i = 0; i < 5; i++) {
			dateObject = new DateObject(year, month, (day + i), (week + i));
			mDateList.add(dateObject);
		}
		mDateWheel.setAdapter(new ListWheelAdapter(mDateList, 13));
		mDateWheel.setVisibleItems(3);
		mDateWheel.setCyclic(false);
		mDateWheel.setOnWheelChangedListener(onDataWheelListener);
	}

	/**
	 * 初始化时间
	 * 
	 * @param context
	 */
	private void initTime(Context context) {
		int currHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		int currMinute = Calendar.getInstance().get(Calendar.MINUTE);
		mHourList = new ArrayList<DateObject>();
		mMinuteList = new ArrayList<DateObject>();

		// 显示下一个小时
		if (currMinute >= 45) {
			// From minute 45 on, no quarter of the current hour is still ahead, so the list moves
			// on to the next hour.
			currHour = currHour + 1;
		}
		// Runs from currHour - 1 up to 23, with index 0 holding the earlier hour. Example: at
		// 14:50, currHour becomes 15 and the list holds hours 14 to 23, ten entries. At 23:50,
		// currHour is 24 and only hour 23 remains, so the list is never empty.
		for (int i = -1; i < (24 - currHour); i++) {
			dateObject = new DateObject((currHour + i), i, true);
			mHourList.add(dateObject);
		}
		mHourWheel.setAdapter(new ListWheelAdapter(mHourList, 8));
		mHourWheel.setVisibleItems(3);
		mHourWheel.setCyclic(false);
		mHourWheel.setOnWheelChangedListener(onHourWheelListener);
		// Index 0, the present-moment entry, is selected first, so no minute choice is shown yet.
		mMinuteWheel.setVisibility(View.INVISIBLE);

		for (int i = 0; i < 4; i++) {

			// Keeps only the quarters later than the current minute; at minute 20 the list is 30
			// and 45. From minute 45 all four stay, since they belong to the next hour. The 45
			// entry is always kept, so the list is never empty.
			if ((i * 15 <= currMinute) && (currMinute < 45)) {
			} else {
				dateObject = new DateObject(-1, i * 15, false);
				mMinuteList.add(dateObject);
			}
		}
		mMinuteWheel.setAdapter(new ListWheelAdapter(mMinuteList, 4));
		mMinuteWheel.setVisibleItems(3);
		mMinuteWheel.setCyclic(false);
		mMinuteWheel.setOnWheelChangedListener(onMinuteWheelListener);
	}

	/**
	 * 设置监听
	 */
	private void setListener() {
		mDateWheel.setOnWheelChangedListener(onDataWheelListener);
		mHourWheel.setOnWheelChangedListener(onHourWheelListener);
		mMinuteWheel.setOnWheelChangedListener(onMinuteWheelListener);
		mPositiveButton.setOnClickListener(this);
		mNegativeButton.setOnClickListener(this);
	}

	private void adjustView(Context context) {
		int fontSize = adjustFontSize(context);
		mDateWheel.TEXT_SIZE = fontSize;
		mHourWheel.TEXT_SIZE = fontSize;
		mMinuteWheel.TEXT_SIZE = fontSize;
	}

	/** 选择日期时间 */
	private final WheelView.OnWheelChangedListener onDataWheelListener = new WheelView.OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			mCalendar.set(Calendar.DATE, newValue);
			// Must run before the check below, which reads the selectDay it sets.
			changeDate();

			// Only the day of month is compared with today's. Today gets the trimmed hour list as
			// in initTime; other dates get all 24 hours and all four quarters.
			if (selectDay == Calendar.getInstance().get(Calendar.DATE)) {
				int currHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
				int currMinute = Calendar.getInstance().get(Calendar.MINUTE);
				// 显示下一个小时
				if (currMinute >= 45) {
					currHour = currHour + 1;
				}
				mHourList.clear();
				for (int i = -1; i < (24 - currHour); i++) {
					dateObject = new DateObject((currHour + i), i, true);
					mHourList.add(dateObject);
				}
				mHourWheel.setAdapter(new ListWheelAdapter(mHourList, 8));

				if (mHourWheel.getCurrentItem() == 0) {
					mMinuteWheel.setVisibility(View.INVISIBLE);
				}
			} else {
				mHourList.clear();
				for (int i = 0; i < 24; i++) {
					dateObject = new DateObject((i), i, true);
					mHourList.add(dateObject);
				}
				mHourWheel.setAdapter(new ListWheelAdapter(mHourList, 8));

				mMinuteList.clear();
				mMinuteWheel.setVisibility(View.VISIBLE);
				for (int i = 0; i < 4; i++) {
					dateObject = new DateObject(-1, i * 15, false);
					mMinuteList.add(dateObject);
				}
				mMinuteWheel.setAdapter(new ListWheelAdapter(mMinuteList, 4));
			}
			// Every date change resets the hour wheel to its first entry, then changeTime reads
			// hour and minute from the rebuilt lists.
			mHourWheel.setCurrentItem(0);
			changeTime();
		}
	};

	/** 选择小时 */
	private final WheelView.OnWheelChangedListener onHourWheelListener = new WheelView.OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			mCalendar.set(Calendar.HOUR_OF_DAY, newValue);

			if (selectDay == Calendar.getInstance().get(Calendar.DATE)) {
				// For today, index 0 is the present-moment entry and hides the minute wheel. Index
				// 1 is the first real hour, where only future quarters are offered, and later
				// hours offer all four.
				if (mHourWheel.getCurrentItem() == 0) {
					mMinuteWheel.setVisibility(View.INVISIBLE);
					selectMinute = Calendar.getInstance().get(Calendar.MINUTE);
				} else if (mHourWheel.getCurrentItem() == 1) {
					mMinuteWheel.setVisibility(View.VISIBLE);
					mMinuteList.clear();
					int currMinute = Calendar.getInstance().get(
							Calendar.MINUTE);
					for (int i = 0; i < 4; i++) {

						// Same filter as in initTime; from minute 45 it keeps all four quarters,
						// matching the next-hour shift made there.
						if ((i * 15 <= currMinute) && (currMinute < 45)) {
						} else {
							dateObject = new DateObject(-1, i * 15, false);
							mMinuteList.add(dateObject);
						}
					}
					mMinuteWheel
							.setAdapter(new ListWheelAdapter(mMinuteList, 4));
				} else {
					mMinuteWheel.setVisibility(View.VISIBLE);
					mMinuteList.clear();
					for (int j = 0; j < 4; j++) {
						dateObject = new DateObject(-1, j * 15, false);
						mMinuteList.add(dateObject);
					}
					mMinuteWheel
							.setAdapter(new ListWheelAdapter(mMinuteList, 4));
				}
			} else {
				mMinuteWheel.setVisibility(View.VISIBLE);
				mMinuteList.clear();
				for (int i = 0; i < 4; i++) {
					dateObject = new DateObject(-1, i * 15, false);
					mMinuteList.add(dateObject);
				}
				mMinuteWheel.setAdapter(new ListWheelAdapter(mMinuteList, 4));
			}
			// Read after the minute list is rebuilt, so the confirmed minute is the one shown.
			changeTime();
		}
	};

	/** 选择分钟 */
	private final WheelView.OnWheelChangedListener onMinuteWheelListener = new WheelView.OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// newValue is the wheel index; confirm overwrites this field from the select fields.
			mCalendar.set(Calendar.MINUTE, newValue);
			changeTime();
		}
	};

	private void changeDate() {
		selectYear = mDateList.get(mDateWheel.getCurrentItem()).getYear();
		// Converts the stored one-based month to Calendar's zero-based month.
		selectMonth = mDateList.get(mDateWheel.getCurrentItem()).getMonth() - 1;
		selectDay = mDateList.get(mDateWheel.getCurrentItem()).getDay();
	}

	private void changeTime() {
		// Both reads index the current lists by wheel position, so they must run after any list
		// rebuild, as the listeners do.
		selectHour = mHourList.get(mHourWheel.getCurrentItem()).getHour();
		selectMinute = mMinuteList.get(mMinuteWheel.getCurrentItem())
				.getMinute();
	}

	public void showAtLocation(View parent, int gravity, int x, int y) {
		android.view.WindowManager.LayoutParams lp = mContext.getWindow()
				.getAttributes();
		lp.alpha = 0.5f;
		mContext.getWindow().setAttributes(lp);
		super.showAtLocation(parent, gravity, x, y);
	}

	@Override
	public void dismiss() {
		android.view.WindowManager.LayoutParams lp = mContext.getWindow()
				.getAttributes();
		lp.alpha = 1f;
		mContext.getWindow().setAttributes(lp);
		super.dismiss();
	}

	/**
	 * 适配字体大小
	 */
	public static int adjustFontSize(Context context) {

		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;

		if (screenWidth <= 240) { // 240X320 屏幕
			return 18;

		} else if (screenWidth <= 320) { // 320X480 屏幕
			return 20;

		} else if (screenWidth <= 480) { // captivate显示为480
			return 24;

		} else if (screenWidth <= 540) { // 540X960 屏幕
			return 36;

		} else if (screenWidth <= 800) { // 480X800, 800X1280屏幕
			return 40;
		} else { // 大于800宽的屏幕
			return 55;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.negative_button:// 取消按钮，关闭弹窗
			dismiss();
			break;
		case R.id.positive_button:// 确定按钮，关闭弹窗-监听回调
			// Seconds are set to 0. The listener is called below without a null check, so
			// setOnTimeChangeListener must be called before the user confirms.
			mCalendar.set(selectYear, selectMonth, selectDay, selectHour,
					selectMinute, 0);
			// A hidden minute wheel means the present-moment entry is selected; the current clock
			// time is sent with the selected hour and the fixed label 现在.
			if (mMinuteWheel.getVisibility() == android.view.View.INVISIBLE) {
				String time = CommUtils.getMillisSecsDate(
						CommUtils.getCurrentTimeMillis(),
						"yyyy-MM-dd HH:mm:ss");
				mOnTimeChangeListener.onTimeChange(time, selectHour, "现在");
			} else {
				// Example: at 14:20, choosing today at 14:30 passes. A time not later than now
				// only shows the toast with no callback, and the popup still closes.
				if (mCalendar.getTimeInMillis() > CommUtils
						.getCurrentTimeMillis()) {
					String time = CommUtils.getMillisSecsDate(
							mCalendar.getTimeInMillis(),
							"yyyy-MM-dd HH:mm:ss");
					mOnTimeChangeListener.onTimeChange(time, selectHour,
							CommUtils.getFormatTime(mCalendar
									.getTimeInMillis()));
				} else {
					ViewUtils.showShortToast("不能选择过去的时间");
				}
			}
			dismiss();
			break;

		default:
			break;
		}
	}

	/**
	 * 监听器
	 */
	public interface OnTimeChangeListener {
		/**
		 * time is formatted as yyyy-MM-dd HH:mm:ss, realHour is the selected hour, and formatTime
		 * is either 现在 or CommUtils.getFormatTime of the chosen time.
		 */
		public void onTimeChange(String time, int realHour, String formatTime);
	}

	public void setOnTimeChangeListener(
			OnTimeChangeListener onTimeChangeListener) {
		this.mOnTimeChangeListener = onTimeChangeListener;
	}
}
