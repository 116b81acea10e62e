package com.raltanex.event;

//刷新tab 下面数据
public class HomeTabRefreshEvent {
}
