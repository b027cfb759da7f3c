package com.lordator.business.model;

import com.android.volley.plus.RequestParams;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.entity.CheckData;

public class SendManage {
    /**
     * Posts the checklist request. The result is parsed as CheckData, and POST_CHECKLIST_ID is the action id
     * handed back with it.
     */
    public static void postCheckList(RequestParams requestParams, ReqListener l) {
        VolleyManager.getInstance().postObject(AppContant.POST_CHECKLIST_URL,requestParams,new RequsetImpl<>(l,CheckData.class),AppContant.POST_CHECKLIST_ID);
    }
}
