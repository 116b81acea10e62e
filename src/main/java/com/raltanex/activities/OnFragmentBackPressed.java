/*
 * Contract for a fragment to answer, as a boolean, whether it can go back a level.
 */
package com.raltanex.activities;

/**
 * 判断Fragment能否返回上一级
 */
public interface OnFragmentBackPressed
{
    boolean onBackPressed();

}
