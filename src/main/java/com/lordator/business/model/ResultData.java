package com.lordator.business.model;

/**
 * A server answer: error_code "0" is success, and result holds what was asked for.
 */
public class ResultData<T> {
    private String error_code;
    private T result;

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
