// Stand-in for the Baijiayun live SDK's room notice: its text.
package com.baijiayun.livecore.models.imodels;

public interface IAnnouncementModel {
    String getContent();
}
