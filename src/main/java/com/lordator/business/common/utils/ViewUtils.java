/*
 * Shared UI helpers: toasts that replace one another, a progress dialog sized to the screen, wheel
 * pickers anchored at the bottom, and Glide image loads with placeholders. Every toast goes
 * through showToast, which keeps the last one in the static mostRecentToast so that a new toast
 * cancels the previous one instead of queuing behind it. The image helpers differ only in the
 * placeholder resource and in whether a circular transform is added.
 */
package com.lordator.business.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lordator.business.R;
import com.lordator.business.common.AppContext;
import com.lordator.business.ui.popup.DataSelectPopup;
import com.lordator.business.ui.popup.TimeSelectPopup;

import java.util.List;

public class ViewUtils {
    private static final String TAG = ViewUtils.class.getSimpleName();
    private static Animation loadingLogoAnimation;
    private static Animation loadingRoundAnimation;
    /**
     * Last toast shown by showToast; it is static, so it is shared across all callers.
     */
    protected static Toast mostRecentToast;

    public static Toast showLongToast(int message) {
        return showToast(message, Toast.LENGTH_LONG, Gravity.BOTTOM);
    }

    public static Toast showShortToast(int message) {
        return showToast(message, Toast.LENGTH_SHORT, Gravity.BOTTOM);
    }
    public static Toast showShortToast(CharSequence message) {
        return showToast(message, Toast.LENGTH_SHORT, Gravity.BOTTOM);
    }

    /**
     * message must be a CharSequence or an Integer resource id: a null fails the unboxing with
     * NullPointerException, and any other type fails the cast with ClassCastException. The
     * application context is used, so callers need no Activity.
     */
    public static Toast showToast(Object message, int duration, int gravity) {
        Toast toast;
        if (message instanceof CharSequence) {
            toast = Toast.makeText(AppContext.getInstance().getContext(), (CharSequence) message, duration);
        } else {
            toast = Toast.makeText(AppContext.getInstance().getContext(), (int) message, duration);
        }
        // Only TOP, BOTTOM and CENTER_VERTICAL re-centre the toast horizontally; any other gravity
        // keeps the default position. The toast's own y offset is kept in each case.
        switch (gravity) {
            case Gravity.TOP:
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                        0, toast.getYOffset());
                break;
            case Gravity.BOTTOM:
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                        toast.getYOffset());
                break;
            case Gravity.CENTER_VERTICAL:
                toast.setGravity(Gravity.CENTER_VERTICAL |
                        Gravity.CENTER_HORIZONTAL, 0, toast.getYOffset());
                break;
        }

        // Cancelling the earlier toast first means that rapid calls show only the newest text.
        if (mostRecentToast != null) {
            mostRecentToast.cancel();
        }
        mostRecentToast = toast;
        mostRecentToast.show();
        return mostRecentToast;
    }

    /**
     * cancel controls both back-key and outside-touch dismissal, while iCancel only picks the
     * style (waitingDialog or dialog). The dialog is returned without being shown, so the caller
     * must call show().
     */
    public static Dialog showProgressDialog(Context context, boolean cancel, boolean iCancel,
                                            String message) {
        Dialog dialog;
        if (iCancel) {
            dialog = new Dialog(context, R.style.waitingDialog);
        } else {
            dialog = new Dialog(context, R.style.dialog);
        }
        dialog.setContentView(R.layout.dialog_progress_layout);
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(cancel);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        double screenWidth = CommUtils.getScreenWidth(context);
        // Width is 40% of the screen width, truncated; a 1080 px screen gives 432.
        params.width = (int) (screenWidth * 0.4);
        TextView titleTxtv = (TextView) dialog.findViewById(R.id.progress_tv);
        // A null or empty message falls back to the hint_loading string.
        if (message == null || message.length() == 0) {
            titleTxtv.setText(R.string.hint_loading);
        } else {
            titleTxtv.setText(message);
        }
        return dialog;
    }

    /**
     * The picker opens at the bottom of layoutView's window, centred horizontally; layoutView only
     * supplies the window for showAtLocation.
     */
    public static void showWheelDataPopupWindow(Activity context, View layoutView, List<String> dataList, DataSelectPopup.OnDataSelectListener listener) {
        DataSelectPopup wheelPopupWindow = new DataSelectPopup(context);
        wheelPopupWindow.setListData(dataList);
        wheelPopupWindow.setOnDataSelectListener(listener);
        wheelPopupWindow.showAtLocation(layoutView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public static void showWheelTimePopupWindow(Activity context, View layoutView, TimeSelectPopup.OnTimeChangeListener listener) {
        TimeSelectPopup wheelPopupWindow = new TimeSelectPopup(context);
        wheelPopupWindow.setOnTimeChangeListener(listener);
        wheelPopupWindow.showAtLocation(layoutView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 图片加载
     */
    public static void getImageLoading(Context mContext, String url, ImageView mImageView) {
        // login_logo is used both while loading and when the load fails.
        getImageLoadingRes(mContext, url, mImageView, R.mipmap.login_logo);
    }

    public static void getImageUpLoading(Context mContext, String url, ImageView mImageView) {
        getImageLoadingRes(mContext, url, mImageView, R.mipmap.big_place);
    }

    public static void getRingImageLoading(Context mContext, String url, ImageView mImageView) {
        getRingImageLoadingRes(mContext, url, mImageView, R.mipmap.place_head);
    }

    public static void getImageLoadingRes(Context mContext, String url, ImageView mImageView, int res) {
        // The same res serves as the placeholder during loading and as the error image;
        // dontAnimate drops the crossfade so the result appears at once.
        Glide.with(mContext).load(url).placeholder(res).error(res).dontAnimate().into(mImageView);
    }

    public static void getRingImageLoadingRes(Context mContext, String url, ImageView mImageView, int res) {
        // Same chain as getImageLoadingRes, with a GlideCircleTransform added before the result
        // goes into the view.
        Glide.with(mContext).load(url).placeholder(res).error(res).dontAnimate().transform(new GlideCircleTransform(mContext)).into(mImageView);
    }
}
