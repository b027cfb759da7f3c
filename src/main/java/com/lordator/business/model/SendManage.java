package com.lordator.business.model;

import com.android.volley.plus.RequestParams;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.net.VolleyManager;

public class SendManage {
    /**
     * Posts the checklist request. The result is parsed as NewsListData, and 1021 is the action id
     * handed back with it.
     */
    public static void postCheckList(RequestParams requestParams, ReqListener l) {
        VolleyManager.getInstance().postObject(AppContant.POST_CHECKLIST_URL,requestParams,new RequsetImpl<>(l,NewsListData.class),1021);
    }
}
