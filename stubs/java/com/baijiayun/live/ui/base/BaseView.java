// Stand-in for the Baijiayun live-UI module's view base: receives its presenter.
package com.baijiayun.live.ui.base;

public interface BaseView<T> {
    void setPresenter(T presenter);
}
