/*
 * Checks the result-image share screen under Robolectric. setUp writes a 40×30 solid blue PNG into
 * the app cache and clears recorded toasts. open() starts StudyShareActivity with that file's
 * absolute path under the "filePath" extra. Each test then clicks a share button and reads the
 * last toast. Whether a matching package is registered with the shadow package manager decides
 * which outcome a test expects: an empty toast text or the failure text.
 */
package com.pelvilin.android.phoneapp.business.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.calmeria.foreign.R;
import com.pelvilin.android.phoneapp.business.login.LoginScreens;
import cn.calmeria.foreign.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Share a result image to WeChat through the share stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudyShareActivityTest {
    /**
     * The PNG that setUp rewrites before each test; open() hands its absolute path to the screen.
     */
    private File image;

    @Before
    public void setUp() throws IOException {
        TestServer.start();
        // Recorded toasts are cleared so lastToast() reflects this test's click and not an earlier
        // test's.
        LoginScreens.clearToasts();
        image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "share-result.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(image)) {
            // PNG is lossless, so the quality of 100 has no effect; the file only needs to decode
            // so the thumbnail gets a drawable.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private StudyShareActivity open() {
        Intent intent = new Intent().putExtra("filePath", image.getAbsolutePath());
        // setup() takes the activity through create, start and resume, so its views are ready to
        // be found and clicked when it returns.
        return Robolectric.buildActivity(StudyShareActivity.class, intent).setup().get();
    }

    @Test
    public void theResultImageIsSharedToWeChatWhenItIsInstalled() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering this package name in the shadow package manager is the one step that
        // separates this test from the failing one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        StudyShareActivity share = open();
        assertNotNull(((ImageView) share.findViewById(R.id.iv_thumbnail)).getDrawable());

        share.findViewById(R.id.btn_share_wx).performClick();
        // An empty last toast means the click raised no message at all.
        assertEquals("", LoginScreens.lastToast());
    }

    @Test
    public void withoutWeChatTheShareFails() {
        StudyShareActivity share = open();
        // No package was registered here, and the expected last toast is the failure text.
        share.findViewById(R.id.btn_share_circle).performClick();
        assertEquals("分享失败", LoginScreens.lastToast());
    }
}
