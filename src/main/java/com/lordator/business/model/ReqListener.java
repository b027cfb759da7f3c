/*
 * Success passes an Object result and failure a message, each with an int type.
 */
package com.lordator.business.model;

public interface ReqListener {
    void onSuccess(Object object,int type);
    void onFailure(String message,int type);
}
