package com.lordator.business.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.lordator.business.common.AppContant;
import com.lordator.business.model.UserData;

/**
 * Keeps the saved login and the image base path in the app's SharedPreferences.
 */
public class PersistentUtil {
    private static final String LOGIN_DATA = "loginData";
    private static final String IMAGE_PATH = "imagePath";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(AppContant.SHAREPREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The saved login, or null when none was ever saved.
     */
    public static UserData loadLoginData(Context context) {
        String json = prefs(context).getString(LOGIN_DATA, null);
        return json == null ? null : JSON.parseObject(json, UserData.class);
    }

    public static void saveLoginData(Context context, UserData data) {
        prefs(context).edit().putString(LOGIN_DATA, JSON.toJSONString(data)).commit();
    }

    /**
     * The base that the server's relative image paths are appended to; empty when unknown.
     */
    public static String loadImagePath(Context context) {
        return prefs(context).getString(IMAGE_PATH, "");
    }

    public static void saveImagePath(Context context, String path) {
        prefs(context).edit().putString(IMAGE_PATH, path).commit();
    }
}
