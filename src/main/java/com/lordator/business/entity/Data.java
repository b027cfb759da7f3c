/*
 * Gives each subclass LitePal's DataSupport base and Java serialization, while adding no fields.
 */
package com.lordator.business.entity;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public abstract class Data extends DataSupport implements Serializable{
	private static final long serialVersionUID = 1L;
	
}
