/*
 * Checks under Robolectric, with a plain Application, that the generated login-screen binding
 * inflates into its implementation class with typed view fields, and that a listener set on it
 * receives clicks. Both tests inflate through the themed inflater helper.
 */
package cn.calmeria.foreign.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityLoginBindingTest {

    private LayoutInflater inflater() {
        // Wrapping the application context in AppTheme gives the inflated layout a theme to
        // resolve its theme attributes from; the bare application context would not carry that
        // theme.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void inflatedLayoutFillsTaggedAndIdViewsAndClearsBindingTags() {
        // Null parent and attachToParent false give a detached layout whose root is the binding's
        // own root view.
        ActivityLoginBinding binding = DataBindingUtil.inflate(inflater(), R.layout.activity_login, null, false);

        assertTrue(binding instanceof ActivityLoginBindingImpl);
        assertTrue(binding.btnLogin instanceof Button);
        assertTrue(binding.etPhoneNum instanceof NullMenuEditText);
        assertTrue(binding.etPasswordLogin instanceof NullMenuEditText);
        assertTrue(binding.llWechatLogin instanceof LinearLayout);
        // Tagged views lose their binding_N tag once bound; the root carries the binding itself.
        assertNull(binding.btnLogin.getTag());
        // getBinding on the root returns this same object, which shows the root view holds the
        // binding.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(R.id.btn_login, binding.btnLogin.getId());
    }

    @Test
    public void clicksReachTheListenerWithTheClickedView() {
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(inflater());
        List<View> clicked = new ArrayList<>();
        // The method reference adds each view the listener is called with, so the list keeps the
        // clicks in order.
        binding.setListener(clicked::add);
        // Applies the pending listener assignment to the views now; otherwise it waits for a later
        // frame and the clicks below would reach no listener.
        binding.executePendingBindings();

        binding.btnLogin.performClick();
        binding.tvGo2register.performClick();

        // Two clicks give two entries: the login button first, then the register link, which is
        // matched by its id.
        assertEquals(2, clicked.size());
        assertSame(binding.btnLogin, clicked.get(0));
        assertEquals(R.id.tv_go2register, clicked.get(1).getId());
    }
}
