/*
 * Holder whose single eoHTCompanyUser field carries one UserData record, under the JSON key of
 * that name.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class UserInfoData extends Data {
    private UserData eoHTCompanyUser;

    public UserData getEoHTCompanyUser() {
        return eoHTCompanyUser;
    }

    public void setEoHTCompanyUser(UserData eoHTCompanyUser) {
        this.eoHTCompanyUser = eoHTCompanyUser;
    }
}
