/*
 * Holds one row of the past inspection sheet list: the date, the supervising staff name and the
 * sheet id, plus a nested CheckDetailData.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;
import com.lordator.business.model.TimeData;

/**
 * 历史检查单/账本
 */
public class CheckListData extends Data {
    private TimeData check_date;//	受检日期
    private String company_user_name;//	监管人员
    /**
     * This id and the book_id inside eoHTBookInfo are set separately, so nothing keeps them equal.
     */
    private String book_id;//	账本id
    /**
     * Null until set; the nested detail is stored and returned by reference.
     */
    private CheckDetailData eoHTBookInfo;

    public TimeData getCheck_date() {
        return check_date;
    }

    public void setCheck_date(TimeData check_date) {
        this.check_date = check_date;
    }

    public String getCompany_user_name() {
        return company_user_name;
    }

    public void setCompany_user_name(String company_user_name) {
        this.company_user_name = company_user_name;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public CheckDetailData getEoHTBookInfo() {
        return eoHTBookInfo;
    }

    public void setEoHTBookInfo(CheckDetailData eoHTBookInfo) {
        this.eoHTBookInfo = eoHTBookInfo;
    }
}
