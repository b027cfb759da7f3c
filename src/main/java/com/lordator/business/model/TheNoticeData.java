/*
 * Groups notices under one notice type: the flag and the name label the group, and
 * eoHTNoticeInfoList holds its NoticeData entries. The flag is a String, so compare it as text,
 * e.g. "1".equals(flag), not with ==. The list stays null unless it is set.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

import java.util.List;

public class TheNoticeData extends Data {
    private String notice_type_flag; //通告类型序号
    private String notice_type_name; //通告类型名称
    private List<NoticeData> eoHTNoticeInfoList;

    public String getNotice_type_flag() {
        return notice_type_flag;
    }

    public void setNotice_type_flag(String notice_type_flag) {
        this.notice_type_flag = notice_type_flag;
    }

    public String getNotice_type_name() {
        return notice_type_name;
    }

    public void setNotice_type_name(String notice_type_name) {
        this.notice_type_name = notice_type_name;
    }

    public List<NoticeData> getEoHTNoticeInfoList() {
        return eoHTNoticeInfoList;
    }

    public void setEoHTNoticeInfoList(List<NoticeData> eoHTNoticeInfoList) {
        this.eoHTNoticeInfoList = eoHTNoticeInfoList;
    }
}
