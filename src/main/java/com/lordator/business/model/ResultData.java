package com.lordator.business.model;

/**
 * The same server answer as entity.ResultData, for the screens that read it from this package.
 */
public class ResultData<T> extends com.lordator.business.entity.ResultData<T> {
}
