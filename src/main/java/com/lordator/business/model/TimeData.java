package com.lordator.business.model;

import com.lordator.business.entity.Data;

/**
 * A date as the server sends it; time is in epoch milliseconds.
 */
public class TimeData extends Data {
    private Long time;

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
