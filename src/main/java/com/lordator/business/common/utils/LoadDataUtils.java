/*
 * Sends ledger count and ledger delete requests through the shared VolleyManager, each built from
 * the same three params: compId from the stored login when one exists, plus ledgerId and paramKey.
 * Replies go to the passed activity and are told apart by action id.
 */
package com.lordator.business.common.utils;

import android.app.Activity;
import android.app.Dialog;

import com.android.volley.plus.RequestParams;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.dialog.CommonDialog;

public class LoadDataUtils {

    /**
     * Requests the count for this ledger and param key; the reply goes back to the activity under
     * action id POST_DETIAL_COUNT_ID. compId is sent only when a stored login with a company id exists.
     */
    public static void getAccount(final BaseActivity activity, String ledgerId, String typeId) {
        RequestParams mRequestParams = new RequestParams();
        UserData user = PersistentUtil.loadLoginData(activity);
        if (user != null && user.getComp_id() != null) {
            mRequestParams.put("compId", user.getComp_id());
        }
        mRequestParams.put("ledgerId", ledgerId);
        mRequestParams.put("paramKey", typeId);

        VolleyManager.getInstance().postObject(AppContant.POST_DETIAL_COUNT_URL, mRequestParams, activity, AppContant.POST_DETIAL_COUNT_ID);
    }


    /**
     * Shows a confirm dialog on context and sends the delete only when the confirm button is
     * pressed; activity shows progress and receives the reply, so the dialog host and the reply
     * target can be different objects.
     */
    public static void deleteAccount(final BaseActivity activity,final Activity context, final String ledgerId,final String typeId){
        final CommonDialog outLogin = new CommonDialog(context);
        // The labels sit opposite to what the callbacks suggest: the negative slot carries the
        // confirm text and runs the delete, while the positive slot carries cancel.
        outLogin.setNegativeText("确定");
        outLogin.setPositiveText("取消");
        outLogin.setTitleText("确定删除？");
        outLogin.setOnDialogListener(new CommonDialog.OnDialogListener() {
            // Cancel path: closes the dialog and sends nothing.
            @Override
            public void onPositiveButton(Dialog dialog) {
                outLogin.dismiss();
            }

            @Override
            public void onNegativeButton(Dialog dialog) {

                // Progress is shown before the post; the reply reaches the activity under action
                // id POST_DELETE_COUNT_ID.
                activity.showProgressBar("", false, false);
                RequestParams mRequestParams = new RequestParams();
                UserData user = PersistentUtil.loadLoginData(activity);
                // With no stored login or no company id, the request still goes out, just without
                // compId.
                if (user != null && user.getComp_id() != null) {
                    mRequestParams.put("compId", user.getComp_id());
                }
                mRequestParams.put("ledgerId", ledgerId);
                mRequestParams.put("paramKey", typeId);

                VolleyManager.getInstance().postObject(AppContant.POST_DELETE_COUNT_URL, mRequestParams, activity, AppContant.POST_DELETE_COUNT_ID);

                // The dialog closes as soon as the post has been handed to VolleyManager, not when
                // the reply arrives.
                outLogin.dismiss();
            }
        });
        outLogin.show();

    }


}
