package com.pelvilin.android.phoneapp.business.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;

import com.pelvilin.android.phoneapp.base.ui.widget.captcha.SwipeCaptchaView;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** What the login tests do on the screens: typing, the slider captcha, reading toasts. */
public final class LoginScreens {
    private LoginScreens() {
    }

    static void type(View view, String text) {
        ((EditText) view).setText(text);
    }

    /** Forgets the text of earlier toasts (the app keeps one toast view for the whole process). */
    public static void clearToasts() {
        TextView msg = toastView();
        if (msg != null) {
            msg.setText("");
        }
    }

    /** Text of the last message the app showed with ToastUtil.showToastMsg, or "". */
    public static String lastToast() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView msg = toastView();
        return msg == null ? "" : String.valueOf(msg.getText());
    }

    /** Text of the last tip the app showed with ToastUtil.showTip, or "". */
    static String lastTip() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Toast toast = ShadowToast.getLatestToast();
        TextView tv = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast);
        return tv == null ? "" : String.valueOf(tv.getText());
    }

    /** The one message view that ToastUtil shows its messages in. */
    private static TextView toastView() {
        try {
            Field f = ToastUtil.class.getDeclaredField("msgView");
            f.setAccessible(true);
            return (TextView) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the captcha image and its gap, then drags the piece onto the gap or to the far end. */
    static void slideCaptcha(SwipeCaptchaView captcha, SeekBar bar, boolean ontoGap) {
        TestServer.waitUntil(() -> field(captcha, "captchaPath") != null);
        int gap = (Integer) field(captcha, "gapLeft");
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        int max = bar.getMax();
        bar.setProgress(ontoGap ? gap : (gap > max / 2 ? 0 : max));
        listener.onStopTrackingTouch(bar);
    }

    /** Phone, captcha, SMS code: fills the code field with the code the server sent. */
    static String passCaptchaAndGetCode(Activity activity, View phoneField, View getCodeButton, SwipeCaptchaView captcha,
            SeekBar bar, String phone) {
        String before = stubserver.StubServer.lastSmsCode(phone);
        type(phoneField, phone);
        getCodeButton.performClick();
        slideCaptcha(captcha, bar, true);
        TestServer.waitUntil(() -> stubserver.StubServer.lastSmsCode(phone) != null
                && !stubserver.StubServer.lastSmsCode(phone).equals(before));
        return stubserver.StubServer.lastSmsCode(phone);
    }

    /** The next screen started (intents without a component, e.g. permission requests, are passed over). */
    static Intent nextStarted(Activity activity) {
        TestServer.waitUntil(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                shadowOf(activity).getNextStartedActivity();
                next = shadowOf(activity).peekNextStartedActivity();
            }
            return next != null;
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Object field(Object target, String name) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
