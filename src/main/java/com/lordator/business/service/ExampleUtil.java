/*
 * Registers a push alias and tag set with the JPush client, and logs the outcome once the client
 * answers.
 */
package com.lordator.business.service;

import android.content.Context;

import com.lordator.business.common.utils.LogUtils;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

public class ExampleUtil {

    /**
     * 绑定推送别名和标签: the company id as alias, so that pushes reach this company.
     */
    public static void bindAliasAndTag(Context context, String alias, Set<String> tags) {
        // The call is asynchronous: gotResult runs later with the response code, so this method
        // returns before anyone knows whether binding worked. A nonzero code is only logged here.
        JPushInterface.setAliasAndTags(context, alias, tags, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                LogUtils.i("ExampleUtil", "alias " + alias + " tags " + tags + ": " + responseCode);
            }
        });
    }
}
