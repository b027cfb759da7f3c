package com.android.volley.plus;

import java.util.Map;

public class Listener {

    /**
     * Hears one request: its start, then either the response with its headers or the failure,
     * each with the url and the action id the request was sent with.
     */
    public interface RequestListener {
        void onRequest();

        void onSuccess(String response, Map<String, String> headers, String url, int actionId);

        void onFailure(String errorMsg, String url, int actionId);
    }
}
