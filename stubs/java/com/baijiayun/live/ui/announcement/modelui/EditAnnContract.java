// Stand-in for the Baijiayun live-UI module's notice-editing contract: the edit outcome listener.
package com.baijiayun.live.ui.announcement.modelui;

public interface EditAnnContract {
    interface OnAnnEditListener {
        void cannel();

        void Success();

        void onError();
    }
}
