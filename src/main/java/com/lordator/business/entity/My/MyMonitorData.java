/*
 * Holds one monitoring entry as three strings: an image reference, a description and an id. Each
 * accessor stores or returns its field unchanged, and unset fields read as null.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;

/**
 * 我的-安全监控数据查询
 */
public class MyMonitorData extends Data {
    private String img;
    private String monitor_description;
    private String monitor_id;

    public String getMonitor_description() {
        return monitor_description;
    }

    public void setMonitor_description(String monitor_description) {
        this.monitor_description = monitor_description;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMonitor_id() {
        return monitor_id;
    }

    public void setMonitor_id(String monitor_id) {
        this.monitor_id = monitor_id;
    }
}
