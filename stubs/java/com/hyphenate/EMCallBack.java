/* Part of the chat-service stand-in (the Hyphenate IM cloud can't be had here). */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
