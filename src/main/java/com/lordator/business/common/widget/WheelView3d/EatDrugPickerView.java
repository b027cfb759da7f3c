/*
 * Builds, in code, a dialog docked at the bottom of the window with a 取消 button and a 确定 button
 * above one WheelView3d. setPicker fills the wheel and show opens the dialog. Either button closes
 * the dialog, and 确定 first reports the wheel's current position as the first of three values.
 */
package com.lordator.business.common.widget.WheelView3d;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * A dialog with one wheel of choices; 确定 reports the chosen position.
 */
public class EatDrugPickerView implements View.OnClickListener {
    private final Dialog dialog;
    private final WheelView3d wheel;
    private final Button sureBtn;
    private OnOptionsSelectListener listener;

    public EatDrugPickerView(Activity activity) {
        dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(activity);
        Button cancelBtn = new Button(activity);
        cancelBtn.setText("取消");
        cancelBtn.setOnClickListener(this);
        sureBtn = new Button(activity);
        sureBtn.setText("确定");
        sureBtn.setOnClickListener(this);
        // Zero width with equal weights splits the row in half, and -2 means wrap content.
        buttons.addView(cancelBtn, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(sureBtn, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons);
        wheel = new WheelView3d(activity);
        // -1 makes the wheel as wide as the dialog.
        root.addView(wheel, new LinearLayout.LayoutParams(-1, -2));
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setPicker(final ArrayList<String> items) {
        // The adapter reads the given list directly, so later changes to the list show on the next
        // draw. setAdapter also returns the wheel to its start.
        wheel.setAdapter(new WheelAdapter3d<String>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public String getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(String o) {
                return items.indexOf(o);
            }
        });
    }

    public void setCyclic(boolean cyclic) {
        wheel.setCyclic(cyclic);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Nothing is reported for 取消, for an empty wheel or when no listener is set. The second
        // and third positions are always 0.
        if (v == sureBtn && listener != null && wheel.getItemsCount() > 0) {
            listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0);
        }
        dialog.dismiss();
    }

    public interface OnOptionsSelectListener {
        /**
         * 返回的分别是三个级别的选中位置
         */
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
