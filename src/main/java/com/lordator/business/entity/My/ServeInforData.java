package com.lordator.business.entity.My;

/**
 * One service type: its key and its name.
 */
public class ServeInforData extends ParamTypeData {
}
