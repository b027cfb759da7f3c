/*
 * Holds one assignable function with its id, its name and an int flag. The flag is a primitive and
 * starts at 0, so a record whose flag was never set counts as not given.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;

/**
 * A function a sub-account may be given; a flag of 0 means not given.
 */
public class FunctionListData extends Data {
    private String function_id;
    private String function_name;
    private int flag;

    public String getFunction_id() {
        return function_id;
    }

    public void setFunction_id(String function_id) {
        this.function_id = function_id;
    }

    public String getFunction_name() {
        return function_name;
    }

    public void setFunction_name(String function_name) {
        this.function_name = function_name;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
