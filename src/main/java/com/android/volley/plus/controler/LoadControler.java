package com.android.volley.plus.controler;

/**
 * A handle on a request that has been sent, to cancel it.
 */
public interface LoadControler {
    void cancel();
}
