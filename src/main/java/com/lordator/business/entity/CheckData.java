package com.lordator.business.entity;

import com.lordator.business.entity.My.CheckListData;

import java.util.List;

/**
 * Holds a list of CheckListData under eoHTBookList, kept by the reference passed in.
 */
public class CheckData extends Data{

	private List<CheckListData> eoHTBookList;

	public List<CheckListData> getEoHTBookList() {
		return eoHTBookList;
	}

	public void setEoHTBookList(List<CheckListData> eoHTBookList) {
		this.eoHTBookList = eoHTBookList;
	}
	
}
