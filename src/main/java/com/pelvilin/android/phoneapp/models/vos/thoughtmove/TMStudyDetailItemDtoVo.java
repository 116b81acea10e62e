/*
 * Holds one study-detail item as a content string plus three integers for sort, subsection type
 * and state, and implements Serializable so Java serialization can write it out. Items are either
 * built empty and filled through setters, copied from another item, or built from content, sort
 * and subsection type.
 */
package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import java.io.Serializable;

public class TMStudyDetailItemDtoVo implements Serializable {


	/**
	 * content : The people sit around the well.
	 * sort : 1
	 * subsectionType : 1
	 * state : 0
	 */

	private String content;
	private int sort;
	private int subsectionType;
	private int state;

	public TMStudyDetailItemDtoVo() {
	}

	/**
	 * Copies all four fields through the source's getters, so the copy starts with the same state;
	 * the content String is shared, which is harmless because strings are immutable. A null
	 * argument throws NullPointerException at the first getter call.
	 */
	public TMStudyDetailItemDtoVo(TMStudyDetailItemDtoVo itemDtoVo) {
		this.content = itemDtoVo.getContent();
		this.sort = itemDtoVo.getSort();
		this.subsectionType=itemDtoVo.getSubsectionType();
		this.state = itemDtoVo.getState();
	}

	/**
	 * The state is not a parameter here, so it keeps the int default 0.
	 */
	public TMStudyDetailItemDtoVo(String content, int sort, int subsectionType) {
		this.content = content;
		this.sort = sort;
		this.subsectionType=subsectionType;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public int getSubsectionType() {
		return subsectionType;
	}

	public void setSubsectionType(int subsectionType) {
		this.subsectionType = subsectionType;
	}

	@Override
	public String toString() {
		return "TMStudyDetailItemDtoVo{" +
				"content='" + content + '\'' +
				", sort=" + sort +
				", subsectionType=" + subsectionType +
				", state=" + state +
				'}';
	}
}
