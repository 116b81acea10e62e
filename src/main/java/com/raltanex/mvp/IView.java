/*
 * Empty marker type bounding the view parameter of BasePresenter.
 */
package com.raltanex.mvp;

public interface IView {

}
