package com.lordator.business.common.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lordator.business.R;
import com.lordator.business.model.CountData;
import com.lordator.business.ui.popup.DataSelectPopup;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CommUtils {
    private static final String DATE = "yyyy-MM-dd";
    /** Status flags of a record the regulator reviews: 1 waits for review, 3 was sent back. */
    private static final String PENDING = "1";
    private static final String RETURNED = "3";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Puts back the input hint number index (1 to 48) of the ledger forms.
     */
    public static void showHint(TextView view, int index) {
        view.setHint(view.getResources().getStringArray(R.array.hints)[index - 1]);
    }

    public static void hideHint(TextView view) {
        view.setHint("");
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getMillisSecsDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String today() {
        return getMillisSecsDate(getCurrentTimeMillis(), DATE);
    }

    public static String todayTime() {
        return getMillisSecsDate(getCurrentTimeMillis(), "yyyy-MM-dd HH:mm");
    }

    public static boolean isToday(String date) {
        return today().equals(date);
    }

    /**
     * A label for a time from now on: 今天, 明天 or the date, then the time.
     */
    public static String getFormatTime(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        int days = day.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR);
        String prefix = day.get(Calendar.YEAR) != now.get(Calendar.YEAR) ? getMillisSecsDate(millis, DATE)
                : days == 0 ? "今天" : days == 1 ? "明天" : getMillisSecsDate(millis, "MM-dd");
        return prefix + " " + getMillisSecsDate(millis, "HH:mm");
    }

    public static boolean checkMobile(String mobile) {
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * Picks a date (starting from the one in current, or today) and writes it into target as
     * yyyy-MM-dd.
     */
    public static void dateDialog(Activity activity, final TextView target, String current) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(DATE, Locale.CHINA).parse(current));
        } catch (ParseException | NullPointerException e) {
            // No date in the field yet: start from today.
        }
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                target.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Picks a time of day and writes it into target as HH:mm.
     */
    public static void timeDialog(Activity activity, final TextView target) {
        timeDialog(activity, target, "");
    }

    private static void timeDialog(Activity activity, final TextView target, final String date) {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                target.setText(date + String.format(Locale.CHINA, "%02d:%02d", hour, minute));
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    /**
     * Picks a date, then a time, and writes them into target as yyyy-MM-dd HH:mm.
     */
    public static void dateTimeDialog(final Activity activity, final TextView target) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                timeDialog(activity, target, String.format(Locale.CHINA, "%04d-%02d-%02d ", year, month + 1, day));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Picks one of the server's values (specifications, quantities) into target.
     */
    public static void dataPicker(Activity activity, List<CountData> list, TextView target) {
        List<String> values = new ArrayList<>();
        if (list != null) {
            for (CountData data : list) values.add(data.getParam_value());
        }
        pick(activity, values, target);
    }

    /**
     * Picks the days before expiry to be reminded, 1天 to 30天, into target.
     */
    public static void dataPicker(Activity activity, TextView target) {
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= 30; i++) days.add(i + "天");
        pick(activity, days, target);
    }

    private static void pick(Activity activity, List<String> values, final TextView target) {
        ViewUtils.showWheelDataPopupWindow(activity, target, values, new DataSelectPopup.OnDataSelectListener() {
            @Override
            public void onPositiveButton(int position, String value) {
                target.setText(value);
            }

            @Override
            public void onDataSelect(int position) {
            }
        });
    }

    public static void compressImg(Context context, File file, OnCompressListener listener) {
        Luban.with(context).load(file).setCompressListener(listener).launch();
    }

    /**
     * The delete control shows only while the record is not yet reviewed (waiting or sent back).
     */
    public static void delete(String statusFlag, View view) {
        view.setVisibility(PENDING.equals(statusFlag) || RETURNED.equals(statusFlag) ? View.VISIBLE : View.GONE);
    }

    /**
     * The edit control shows on the same terms as the delete control.
     */
    public static void visible(String statusFlag, View view) {
        delete(statusFlag, view);
    }

    /**
     * The reason a record was sent back shows only on a record that was sent back.
     */
    public static void goOut(String statusFlag, String text, TextView view) {
        view.setText(text);
        view.setVisibility(RETURNED.equals(statusFlag) ? View.VISIBLE : View.GONE);
    }
}
