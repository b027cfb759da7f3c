/*
 * Wraps each request in a ResponseRequest whose body and content type come from RequestParams, and
 * decodes its raw response to text before it reaches the RequestListener. init must run first,
 * because every send adds to the queue that init creates. Each call tells the listener onRequest
 * at once, then queues the request and returns a LoadControler bound to it. post and postObject
 * send the same POST, and getObject also appends the fields to the url as a query.
 */
package com.lordator.business.common.net;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.plus.Listener.RequestListener;
import com.android.volley.plus.RequestParams;
import com.android.volley.plus.controler.AbsLoadControler;
import com.android.volley.plus.controler.LoadControler;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Sends the app's requests through one Volley queue. Each listener hears the response text with
 * the action id it was sent with, on the main thread.
 */
public class VolleyManager {
    private static final VolleyManager INSTANCE = new VolleyManager();
    private RequestQueue mQueue;

    public static VolleyManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The queue caches on disk in a volley folder under the app's cache directory and fetches
        // through HttpURLConnection.
        mQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        mQueue.start();
    }

    public LoadControler post(String url, RequestParams params, RequestListener listener, int actionId) {
        return send(Request.Method.POST, url, params, listener, actionId);
    }

    public LoadControler postObject(String url, RequestParams params, RequestListener listener, int actionId) {
        return send(Request.Method.POST, url, params, listener, actionId);
    }

    public LoadControler getObject(String url, RequestParams params, RequestListener listener, int actionId) {
        String query = params.toQuery();
        // The query is joined with '&' when the url already has a '?', and with '?' otherwise:
        // /list with a=1 gives /list?a=1, and /list?p=2 gives /list?p=2&a=1.
        return send(Request.Method.GET, query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query,
                params, listener, actionId);
    }

    private LoadControler send(int method, final String url, final RequestParams params,
                               final RequestListener listener, final int actionId) {
        // onRequest runs on the calling thread before the request is queued.
        listener.onRequest();
        ResponseRequest request = new ResponseRequest(method, url, params, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                String text;
                try {
                    // The charset comes from the Content-Type header, or UTF-8 when the header
                    // names none. An unsupported charset name falls back to the platform default.
                    text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    text = new String(response.data);
                }
                listener.onSuccess(text, response.headers, url, actionId);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error's message is passed on when it has one, and its string form otherwise.
                listener.onFailure(String.valueOf(error.getMessage() != null ? error.getMessage() : error), url, actionId);
            }
        });
        // A 15 second timeout with no retries means a failure reaches onFailure after a single
        // attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1f));
        // Responses are neither stored in nor served from the disk cache.
        request.setShouldCache(false);
        AbsLoadControler controler = new AbsLoadControler();
        controler.bindRequest(request);
        mQueue.add(request);
        return controler;
    }

    private static class ResponseRequest extends Request<NetworkResponse> {
        private final RequestParams params;
        private final Response.Listener<NetworkResponse> listener;

        ResponseRequest(int method, String url, RequestParams params, Response.Listener<NetworkResponse> listener,
                        Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.params = params;
            this.listener = listener;
        }

        @Override
        public String getBodyContentType() {
            return params.getContentType();
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            try {
                return params.getBody();
            } catch (IOException e) {
                // A file that can't be read leaves as AuthFailureError, the one checked exception
                // that getBody may throw.
                throw new AuthFailureError(e.getMessage());
            }
        }

        @Override
        protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
            // The whole NetworkResponse is kept raw, and the listener built in send decodes it to
            // text.
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(NetworkResponse response) {
            listener.onResponse(response);
        }
    }
}
