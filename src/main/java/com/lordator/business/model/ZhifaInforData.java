package com.lordator.business.model;

import com.lordator.business.entity.My.ParamTypeData;

/**
 * One enforcement unit.
 */
public class ZhifaInforData extends ParamTypeData {
}
