package com.raltanex.event;

//关闭引导页面
public class GuideHideEvent {
}
