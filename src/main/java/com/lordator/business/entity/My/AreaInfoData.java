package com.lordator.business.entity.My;

/**
 * One jurisdiction area of the company.
 */
public class AreaInfoData extends ParamTypeData {
}
