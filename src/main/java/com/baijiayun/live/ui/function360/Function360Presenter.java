/*
 * Empty class with no fields or methods.
 */
package com.baijiayun.live.ui.function360;

public class Function360Presenter {
}
