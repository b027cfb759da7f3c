/*
 * Keeps the Volley request bound to it so cancel can stop it; before bindRequest is called, cancel
 * does nothing.
 */
package com.android.volley.plus.controler;

import com.android.volley.Request;

public class AbsLoadControler implements LoadControler {
    protected Request<?> mRequest;

    public void bindRequest(Request<?> request) {
        mRequest = request;
    }

    @Override
    public void cancel() {
        if (mRequest != null)
            mRequest.cancel();
    }

    protected String getOriginUrl() {
        return mRequest.getUrl();
    }
}
