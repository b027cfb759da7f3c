/*
 * Pairs a pk_id with an appendix_path; both are plain strings with no format check, and both stay
 * null until set.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class BookPhotoData extends Data {
    private String pk_id;
    private String appendix_path;

    public String getAppendix_path() {
        return appendix_path;
    }

    public void setAppendix_path(String appendix_path) {
        this.appendix_path = appendix_path;
    }

    public String getPk_id() {
        return pk_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }
}
