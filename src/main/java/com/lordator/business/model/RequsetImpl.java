/*
 * Turns a raw Volley response callback into a typed ReqListener callback. The JSON envelope is
 * parsed into ResultData, its error code picks success or failure, and a success payload is parsed
 * again as clazz. Each outcome, transport errors included, reaches the listener with the request's
 * actionId.
 */
package com.lordator.business.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.Listener.RequestListener;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.utils.JsonUtils;

import java.util.Map;

public class RequsetImpl<T> implements RequestListener {

    private ReqListener listener;
    /**
     * The concrete type for the result payload. The type argument T is erased at runtime, so
     * parsing needs this Class.
     */
    private Class<T> clazz;

    public RequsetImpl(ReqListener l, Class<T> clazz) {
        this.listener = l;
        this.clazz = clazz;
    }

    @Override
    public void onRequest() {

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        ResultData<T> resultData = JsonUtils.fromJsonGeneric(response,
                new TypeReference<ResultData<T>>() {
                });
        // A response that does not parse into an envelope is reported as a plain failure instead
        // of being thrown.
        if (null == resultData) {
            listener.onFailure(AppErrorCode.FAILURE, actionId);
            return;
        }

        if (resultData.getError_code().equals(AppErrorCode.SUCCESS)){//error_code=0的时候 result为json串
            if (null != resultData.getResult()){
                T data = JSON.parseObject(resultData.getResult().toString(), clazz);
                listener.onSuccess(data, actionId);
            } else {
                // An envelope with a success code but no result still counts as success, so
                // listeners must accept null data.
                T data = null;
                listener.onSuccess(data, actionId);
            }
        } else {
            listener.onFailure(resultData.getError_code(),actionId);
        }
    }

    @Override
    public void onFailure(String errorMsg, String url, int actionId) {
        // The error message and URL are dropped, and every transport failure maps to the same
        // FAILURE code.
        listener.onFailure(AppErrorCode.FAILURE,actionId);
    }
}
