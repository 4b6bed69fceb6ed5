/*
 * Drives the launcher screen under Robolectric. Starting it must show the home fragment with its
 * goods list, the privacy dialog and an EventBus registration of the Trade fragment. Each bottom
 * tab must show only its own fragment and select only its own tab view. A second back press within
 * two seconds must finish the activity. The tests find fragments by the tags "Home", "Quotation",
 * "Trade" and "Info".
 */
package com.galrelio.app.app;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainTest extends AppTestBase {
    /**
     * Returns null for a tag whose fragment has not been added yet.
     */
    static Fragment fragment(VestMainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void startShowsHomeGoodsTabsAndPrivacyNotice() {
        VestMainActivity main = startMain();
        Fragment home = fragment(main, "Home");
        assertTrue(home instanceof CustomHomeFragment && home.isVisible());
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
        // 13 is the number of goods the home list is expected to hold at start.
        assertEquals(13, ((RecyclerView) home.getView().findViewById(R.id.rv_hot_good)).getAdapter().getItemCount());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog && ShadowDialog.getLatestDialog().isShowing());
        // The Trade fragment must already exist and be registered at start, before its tab is ever
        // tapped.
        assertTrue(EventBus.getDefault().isRegistered(fragment(main, "Trade")));

        // The three arrays are parallel: index i gives a tab view, the fragment class it must show
        // and that fragment's tag, with Home last so the loop ends on the start screen.
        int[] tabs = {R.id.tv_quotation, R.id.tv_trade, R.id.tv_news, R.id.tv_home};
        Class<?>[] screens = {CategoryFragment.class, CommunityFragment.class, CustomMineFragment.class, CustomHomeFragment.class};
        String[] tags = {"Quotation", "Trade", "Info", "Home"};
        for (int i = 0; i < tabs.length; i++) {
            tap(main.findViewById(tabs[i]));
            for (int j = 0; j < tabs.length; j++) {
                Fragment f = fragment(main, tags[j]);
                // A fragment not yet created counts as hidden; the tag is the failure message, so
                // a failure names the tab.
                assertEquals(tags[j], i == j, f != null && f.isVisible());
                assertEquals(i == j, main.findViewById(tabs[j]).isSelected());
            }
            assertTrue(screens[i].isInstance(fragment(main, tags[i])));
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishes() throws Exception {
        VestMainActivity main = startMain();
        main.onBackPressed();
        assertEquals("再按一次退出", toast());
        assertFalse(main.isFinishing());

        // The private exitTime is moved 2.5 s into the past, so this press falls outside the
        // two-second window and must only show the hint again.
        Field exitTime = VestMainActivity.class.getDeclaredField("exitTime");
        exitTime.setAccessible(true);
        exitTime.setLong(main, System.currentTimeMillis() - 2500);
        // Clears the earlier toast, so the next assertion can only see a toast from this press.
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("再按一次退出", toast());
        assertFalse(main.isFinishing());

        // This third press comes within two seconds of the second; if it calls System.exit,
        // checkExit throws instead, so the test JVM keeps running, while the empty checkPermission
        // lets every other check pass.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
        } catch (SecurityException expected) {
        } finally {
            // Restored in finally, so later tests run under the previous manager whether or not
            // the press threw.
            System.setSecurityManager(before);
        }
        assertTrue(main.isFinishing());
    }
}
