/*
 * Groups one news type's id and name with the list of its article records. The setter keeps the
 * list it is given, so the list may be null when it was never set.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;
import java.util.List;

/**
 * A news type with its news.
 */
public class NewsData extends Data {
    private String type_id;
    private String type_name;
    private List<NewsInforData> eoHTNewsInfoList;

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public List<NewsInforData> getEoHTNewsInfoList() {
        return eoHTNewsInfoList;
    }

    public void setEoHTNewsInfoList(List<NewsInforData> eoHTNewsInfoList) {
        this.eoHTNewsInfoList = eoHTNewsInfoList;
    }
}
