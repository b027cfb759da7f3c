package com.lordator.business.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

public class JsonUtils {

    /**
     * Parses json into the given type; text that can't be parsed gives null.
     */
    public static <T> T fromJsonGeneric(String json, TypeReference<T> type) {
        try {
            return JSON.parseObject(json, type);
        } catch (RuntimeException e) {
            LogUtils.e("JsonUtils", "unparseable response: " + json);
            return null;
        }
    }
}
