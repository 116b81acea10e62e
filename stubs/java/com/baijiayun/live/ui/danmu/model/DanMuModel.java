// Stand-in for the Baijiayun live-UI module's bullet-comment (danmu) item; the app only passes it through.
package com.baijiayun.live.ui.danmu.model;

public class DanMuModel {
}
