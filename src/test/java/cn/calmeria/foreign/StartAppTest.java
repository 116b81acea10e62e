/*
 * Runs one long Robolectric test that follows the app from its first screen to the logged-in home
 * tab. It drives each step through real views and waits on the main looper or TestServer in
 * between. Each next activity comes from the intent that TrainingHomeUi.nextStarted returns. start
 * builds it by resolving the component class by name and running the full lifecycle setup. The
 * shot counter is shared by all screen calls, so the PNGs are numbered in the order they were
 * taken.
 */
package cn.calmeria.foreign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.testing.TestServer;

import com.pelvilin.android.phoneapp.business.main.TrainingHomeUi;
import com.raltanex.For360AppHelper;
import com.raltanex.StartTestSupport;
import com.raltanex.dialog.AgreementDialog;
import com.raltanex.jsbirdge.JSInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start run: starts the server stand-in, launches the app from its launcher intent (the
 * manifest's MAIN/LAUNCHER) and walks privacy consent, the first-run guide, the log-in page and
 * the home tab. Each screen's name and visible texts are printed and a PNG of it is saved under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    /**
     * Screenshot sequence number; ++shot makes the first file start with 01-.
     */
    private int shot;

    @Test
    public void startFromLauncherToHomeTab() throws Exception {
        // Started first, so requests made during the launches below can be answered.
        TestServer.start();

        // launcher: GuideActivity, first run, privacy terms not yet accepted (StartTestSupport fails without a MAIN/LAUNCHER)
        FragmentActivity guide = (FragmentActivity) StartTestSupport.launch(true).get();
        // The consent dialog appears asynchronously, so the test waits for its fragment tag before
        // capturing.
        TestServer.waitUntil(() -> guide.getSupportFragmentManager().findFragmentByTag("AgreementDialog") != null);
        screen(guide.getClass().getSimpleName(), guide.getWindow().getDecorView());
        AgreementDialog agreement = (AgreementDialog) guide.getSupportFragmentManager().findFragmentByTag("AgreementDialog");
        // A dialog has its own window, so its decor view is captured apart from the activity's.
        screen("AgreementDialog", agreement.getDialog().getWindow().getDecorView());
        agreement.getDialog().findViewById(R.id.tv_sure).performClick();
        // Robolectric records a started activity instead of launching it, so the next screen is
        // built from the recorded intent.
        Intent toMain = TrainingHomeUi.nextStarted(guide);

        // MainActivity: splash, update check and tabs from the server's menu, then the first-run guide
        ActivityController<Activity> mainController = start(toMain);
        FragmentActivity main = (FragmentActivity) mainController.get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        TestServer.waitUntil(() -> pager.getAdapter() != null);
        // Three seconds of simulated time let delayed steps, such as the splash, finish before the
        // guide is captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen(main.getClass().getSimpleName() + "-first-run-guide", main.getWindow().getDecorView());
        ViewPager guidePages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_guide_content)).getChildAt(0);
        // Moves to the third guide page before the enter button is clicked.
        guidePages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_inter_hone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toLogin = TrainingHomeUi.nextStarted(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // the log-in page; the page's part (its form and bridge calls) is played here
        mainController.pause().stop();
        // Main is paused and stopped first, as when another activity covers it, so the later
        // restart brings it back through the normal path.
        Activity login = start(toLogin).get();
        screen(login.getClass().getSimpleName() + "-login", login.getWindow().getDecorView());
        // The log-in is done directly against the server, and its reply is turned into the
        // parameters for the bridge's IMLogin call.
        JSONObject r = StartTestSupport.serverLogin("13800000002", "vip12345");
        // FMJsBridge is the name under which the activity registered its JSInterface on the
        // WebView.
        JSInterface bridge = (JSInterface) shadowOf((android.webkit.WebView) login.findViewById(R.id.webview)).getJavascriptInterface("FMJsBridge");
        bridge.goOCFunction("IMLogin", StartTestSupport.imLoginParameters(r, "loginDone"));
        // IMLogin completes asynchronously; a non-empty token shows it has finished.
        TestServer.waitUntil(() -> !For360AppHelper.getInstance().get360Token().isEmpty());
        bridge.goOCFunction("toHomePage", "refreshFlag=1");
        Intent home = TrainingHomeUi.nextStarted(login);
        // The home intent must name the same class as main, so it can be delivered to the existing
        // controller instead of building a new activity.
        assertEquals(main.getClass().getName(), home.getComponent().getClassName());
        // The stopped main activity receives the home intent and then is restarted and resumed.
        mainController.newIntent(home).restart().resume();

        // the home tab, logged in
        View homeView = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        // The home tab is the fragment at item 0 of the pager adapter. Both lists fill
        // asynchronously from server data, so the test waits until each one has items.
        RecyclerView lessons = homeView.findViewById(R.id.recycleToHomeLesson);
        TestServer.waitUntil(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() > 0);
        RecyclerView teachers = homeView.findViewById(R.id.recycleTeacher);
        TestServer.waitUntil(() -> teachers.getAdapter() != null && teachers.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> texts = screen(main.getClass().getSimpleName() + "-home", main.getWindow().getDecorView());
        // This text is expected among the visible texts; the message lists every text seen if it
        // is missing.
        assertTrue(texts.toString(), texts.contains("Greetings live class"));
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> start(Intent intent) throws ClassNotFoundException {
        // The unchecked cast holds only if each intent's component names an Activity subclass.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and makes the activity visible.
        return (ActivityController<Activity>) Robolectric.buildActivity(cls, intent).setup();
    }

    /** Prints the screen's name and visible texts and saves a PNG of it. */
    private List<String> screen(String name, View root) throws Exception {
        // Pending main-looper work runs first, so the captured views are current.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("SCREEN " + name + ": " + texts);
        // Sizes are at least 1 because Bitmap.createBitmap rejects zero dimensions, which a view
        // without layout would report.
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Transparent areas come out white in the PNG.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("user.dir"), "target/screens");
        // Creates target/screens under the working directory on first use.
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + png);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        // isShown is false if the view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!v.isShown()) {
            return;
        }
        // Empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
