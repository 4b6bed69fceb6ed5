/*
 * Checks the home page of the main activity. The banner must switch to the Quotation tab, the
 * hot-goods grid must have two columns of 13 goods that open their detail screen, and four
 * shortcuts must open their screens. assertDetail is also used by CategoryTest.
 */
package com.galrelio.app.app;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {
    private VestMainActivity main;
    private Fragment home;

    private Fragment home() {
        main = startMain();
        // The main activity and its Home fragment are kept in fields for the test's later lookups.
        return home = MainTest.fragment(main, "Home");
    }

    /** Opens the detail screen that the intent names and checks its title and picture. */
    static void assertDetail(Intent intent, String title, int picture) {
        assertOpens(GoodDetailActivity.class, intent);
        // The detail screen is built from the returned intent itself, so the title and picture
        // depend on the extras the tap put in it.
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class, intent).setup().get();
        TextView top = detail.findViewById(R.id.tv_top_title);
        assertEquals(title, top.getText().toString());
        ImageView iv = detail.findViewById(R.id.iv);
        // getCreatedFromResId shows which drawable resource the image was loaded from, since image
        // pixels cannot be compared directly.
        assertEquals(picture, shadowOf(iv.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bannerSwitchesToCategoryAndNotchSpacerKeepsItsHeight() {
        home();
        // The spacer's layout height must stay 24.
        assertEquals(24, home.getView().findViewById(R.id.view_notch).getLayoutParams().height);
        tap(home.getView().findViewById(R.id.iv_banner));
        // The tab's selected state must follow the fragment switch, not only the visible page.
        assertTrue(MainTest.fragment(main, "Quotation").isVisible());
        assertTrue(main.findViewById(R.id.tv_quotation).isSelected());
    }

    @Test
    public void goodsShowInTwoColumnsAndOpenTheirDetail() {
        RecyclerView rv = home().getView().findViewById(R.id.rv_hot_good);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(13, rv.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(12);
        assertEquals("三宝白菜", ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());
        assertEquals("大白菜 娃娃菜 火锅食材 1kg", ((TextView) row.itemView.findViewById(R.id.content)).getText().toString());
        // Position 12 is the last of the 13 goods; its list picture is g13, and its detail picture
        // is d13.
        assertEquals("13.90元", ((TextView) row.itemView.findViewById(R.id.sale)).getText().toString());
        ImageView iv = row.itemView.findViewById(R.id.iv);
        assertEquals(R.drawable.g13, shadowOf(iv.getDrawable()).getCreatedFromResId());
        assertDetail(tap(row.itemView), "三宝白菜", R.drawable.d13);
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        home();
        int[] ids = {R.id.tv_video, R.id.tv_fresh, R.id.tv_analysis, R.id.tv_service};
        // Shortcut views and expected screens are paired by index, so both arrays must keep the
        // same order.
        Class<?>[] screens = {GYWMActivity.class, YJFKActivity.class, P2Activity.class, P1Activity.class};
        for (int i = 0; i < ids.length; i++) {
            assertOpens(screens[i], tap(home.getView().findViewById(ids[i])));
        }
    }
}
