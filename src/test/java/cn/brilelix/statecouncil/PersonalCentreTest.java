/*
 * Walks through the personal centre. It covers the label shown when logged out, the login form's
 * empty-field and wrong-password toasts, a good login shown once main resumes, and the user's
 * message pager with its two lists and a load-more. It ends with logout restoring the label. A
 * second test checks that the settings, share and about entries open their screens and that a tap
 * soon after another is dropped. next returns the activity main started last, and list and count
 * reach into MyMsgActivity's pager.
 */
package cn.brilelix.statecouncil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.brilelix.statecouncil.ui.activity.AboutActivity_;
import cn.brilelix.statecouncil.ui.activity.MainActivity_;
import cn.brilelix.statecouncil.ui.activity.MyMsgActivity_;
import cn.brilelix.statecouncil.ui.activity.SettingActivity_;
import cn.brilelix.statecouncil.ui.activity.user.LoginActivity_;
import cn.brilelix.statecouncil.ui.activity.user.UserInfoActivity_;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class PersonalCentreTest extends AppTestCase {

    @Test
    public void loginShowsTheUserWhoseMessagesOpenAndLogoutForgetsHim() throws Exception {
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).setup();
        MainActivity_ main = controller.get();
        TextView account = main.findViewById(R.id.account);
        // The label a fresh main screen shows when nobody is logged in.
        assertEquals("未登录", account.getText().toString());
        main.findViewById(R.id.userlay).performClick();
        // While logged out, tapping the user area opens LoginActivity, which is built here from
        // the started intent.
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class, next(main, LoginActivity_.class)).setup().get();
        login.findViewById(R.id.login).performClick();
        // The empty-field toast appears synchronously, so no await is needed.
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.account)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.password)).setText("wrong");
        login.findViewById(R.id.login).performClick();
        // The wrong-password answer arrives asynchronously, so the toast is awaited.
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.login).performClick();
        // A good login finishes the login screen.
        await(login::isFinishing);
        // Main is paused and resumed so that its resume path updates the label with the user's
        // name.
        controller.pause().resume();
        assertEquals("张三", account.getText().toString());

        main.findViewById(R.id.myLy).performClick();
        Intent messages = next(main, MyMsgActivity_.class);
        // The messages screen receives the logged-in user's id, 1, as the userId extra.
        assertEquals(1, messages.getIntExtra("userId", 0));
        ViewPager pager = Robolectric.buildActivity(MyMsgActivity_.class, messages).setup().get().findViewById(R.id.viewPager);
        // The pager's two pages list 1 and 10 items. Page 1 is then scrolled to load one more.
        await(() -> count(pager, 0) == 1 && count(pager, 1) == 10);
        ListTest.scrollToEnd(list(pager, 1));
        await(() -> count(pager, 1) == 11);

        // Once logged in, the same user area opens UserInfoActivity instead of the login screen.
        main.findViewById(R.id.userlay).performClick();
        UserInfoActivity_ info = Robolectric.buildActivity(UserInfoActivity_.class, next(main, UserInfoActivity_.class)).setup().get();
        assertEquals("张三", ((TextView) info.findViewById(R.id.name)).getText().toString());
        info.findViewById(R.id.logout).performClick();
        assertTrue(info.isFinishing());
        // Logout finished the info screen, and main's next resume shows the logged-out label
        // again.
        controller.pause().resume();
        assertEquals("未登录", account.getText().toString());
    }

    @Test
    public void entriesOpenTheirScreensAndAQuickSecondTapIsIgnored() {
        MainActivity_ main = Robolectric.setupActivity(MainActivity_.class);
        main.findViewById(R.id.mySz).performClick();
        // The about tap comes right after the settings tap, so only settings starts and the queue
        // of started activities is then empty.
        main.findViewById(R.id.myAbout).performClick();
        next(main, SettingActivity_.class);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Advancing the clock one second lets the next tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.myTj).performClick();
        // Sharing starts a chooser whose EXTRA_INTENT is the share intent. Its text must end with
        // the app's package query.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("pkgname=cn.brilelix.statecouncil"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.myAbout).performClick();
        // The about tap is accepted after another one-second wait.
        AboutActivity_ about = Robolectric.buildActivity(AboutActivity_.class, next(main, AboutActivity_.class)).setup().get();
        assertEquals("政务门户\n版本 1.0", ((TextView) about.findViewById(R.id.about)).getText().toString());
    }

    /** The screen that main started last, which must be of the given class. */
    private static Intent next(MainActivity_ main, Class<?> cls) {
        ShadowActivity shadow = shadowOf(main);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static RecyclerView list(ViewPager pager, int page) {
        // Page n's list is the pager's child n + 1.
        return pager.getChildAt(page + 1).findViewById(R.id.xrecycleview);
    }

    private static int count(ViewPager pager, int page) {
        return list(pager, page).getAdapter().getItemCount();
    }
}
