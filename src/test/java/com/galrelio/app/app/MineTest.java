/*
 * Checks the mine tab, opened through tv_news, in the logged-out and logged-in states, its logout
 * and account-cancel buttons, its feedback entry, and four entries that send a logged-out user to
 * the login screen. Login state is the static VestMainActivity.isLogin.
 */
package com.galrelio.app.app;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

public class MineTest extends AppTestBase {
    private ActivityController<VestMainActivity> main;

    @Before
    public void setUp() {
        // The controller is kept so that resume can later drive pause and resume on the same
        // activity.
        main = Robolectric.buildActivity(VestMainActivity.class).setup();
        idle();
        tap(main.get().findViewById(R.id.tv_news));
    }

    private View v(int id) {
        return main.get().infoFragment.getView().findViewById(id);
    }

    /**
     * The flag is set before the pause and resume, so the screen can pick it up on resume.
     */
    private void resume(boolean login) {
        VestMainActivity.isLogin = login;
        main.pause().resume();
        idle();
    }

    private void assertShows(boolean in) {
        // Hidden logged-in views are INVISIBLE, not GONE, and ll_login takes the opposite state.
        int on = in ? View.VISIBLE : View.INVISIBLE;
        assertEquals(on, v(R.id.ll_avatar).getVisibility());
        assertEquals(on, v(R.id.tv_logout).getVisibility());
        assertEquals(on, v(R.id.tv_xiaohu).getVisibility());
        assertEquals(in ? View.INVISIBLE : View.VISIBLE, v(R.id.ll_login).getVisibility());
    }

    @Test
    public void loggedOut() {
        assertShows(false);
        assertOpens(VestLoginActivity.class, tap(v(R.id.tv_login)));
    }

    @Test
    public void loggedInOnResume() {
        resume(true);
        assertShows(true);
    }

    @Test
    public void logsOut() {
        int[] ids = {R.id.tv_logout, R.id.tv_xiaohu};
        String[] toasts = {"退出登录成功", "账户注销成功"};
        // Each round logs in again first, since the previous round's tap must have cleared
        // isLogin.
        for (int i = 0; i < 2; i++) {
            resume(true);
            tap(v(ids[i]));
            assertEquals(toasts[i], toast());
            assertFalse(VestMainActivity.isLogin);
            assertShows(false);
        }
    }

    @Test
    public void feedback() {
        assertOpens(YJFKActivity.class, tap(v(R.id.tv_sh)));
    }

    @Test
    public void guardedEntries() {
        int[] ids = {R.id.tv_m1, R.id.tv_m2, R.id.tv_m3, R.id.tv_address};
        Class<?>[] to = {FukuanActivity.class, ShouhuoActivity.class, YouhuiActivity.class, AddressActivity.class};
        // Each tap takes the intent it started from the queue, so the logged-out and logged-in
        // taps of one view are checked apart.
        for (int i = 0; i < 4; i++) {
            resume(false);
            assertOpens(VestLoginActivity.class, tap(v(ids[i])));
            resume(true);
            assertOpens(to[i], tap(v(ids[i])));
        }
    }
}
