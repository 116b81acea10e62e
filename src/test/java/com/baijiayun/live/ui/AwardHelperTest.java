/*
 * Runs AwardHelper against the stub server as a logged-in test account. It reads the server's
 * award count, adds two local awards, uploads them and reads the count again. The one-element
 * heard array carries each asynchronous count back to the test thread.
 */
package com.baijiayun.live.ui;

import static org.junit.Assert.assertEquals;

import com.pelvanex.baselib.model.bean.AwardInsertBean;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.raltanex.App;
import com.raltanex.StartTestSupport;

import cn.calmeria.foreign.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Class awards (badges) are kept locally, counted with the server's, uploaded and read back. */
@RunWith(RobolectricTestRunner.class)
public class AwardHelperTest {

    @Test
    public void localAwardsCountUntilUploadedThenTheServerHoldsThem() throws Exception {
        TestServer.start();
        App.APP_STATUS = App.APP_STATUS_NORMAL;
        StartTestSupport.saveLogin(StartTestSupport.serverLogin("13800000002", "vip12345"));
        AwardHelper awards = new AwardHelper();
        // -1 means no count has arrived yet; the waits poll until the callback stores zero or
        // more.
        int[] heard = {-1};
        awards.getUserAwardInfo(count -> heard[0] = count);
        TestServer.waitUntil(() -> heard[0] >= 0);
        int before = heard[0];

        awards.insertAwardToLocal(new AwardInsertBean());
        awards.insertAwardToLocal(new AwardInsertBean());
        // For example, if the server reported 5, the two local awards make the badge count 7.
        assertEquals(before + 2, awards.getBadgeCount());

        awards.uploadLocalAward();
        // The upload counts as done once the awardCacheKey preference is empty. The badge count
        // then reads 0 until the server count is fetched again, which returns before + 2.
        TestServer.waitUntil(() -> SharedPreferencesUtil.getString(App.getInstance(), "awardCacheKey", "").isEmpty());
        assertEquals(0, awards.getBadgeCount());
        heard[0] = -1;
        awards.getUserAwardInfo(count -> heard[0] = count);
        TestServer.waitUntil(() -> heard[0] >= 0);
        assertEquals(before + 2, heard[0]);
        assertEquals(before + 2, awards.getBadgeCount());
    }
}
