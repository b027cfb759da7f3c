/*
 * Groups one staff member's login id, name and avatar path with a list of ZhifaInforData entries
 * under administratList. The list field stays null unless it is set, so iterate it only after a
 * null check.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

import java.util.List;

public class ZhifaData extends Data {
    /**
     * The login id is kept separate from the display name, and neither is checked for presence.
     */
    private String staff_login_id;
    private String staff_name;
    private String head_portrait_path; //头像
    private List<ZhifaInforData> administratList ;

    public List<ZhifaInforData> getAdministratList() {
        return administratList;
    }

    public void setAdministratList(List<ZhifaInforData> administratList) {
        this.administratList = administratList;
    }

    public String getStaff_login_id() {
        return staff_login_id;
    }

    public void setStaff_login_id(String staff_login_id) {
        this.staff_login_id = staff_login_id;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getHead_portrait_path() {
        return head_portrait_path;
    }

    public void setHead_portrait_path(String head_portrait_path) {
        this.head_portrait_path = head_portrait_path;
    }
}
