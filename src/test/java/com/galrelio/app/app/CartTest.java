/*
 * Adds the first hot good from the home page through its cart icon. The test checks the login
 * gate, the home count badge and the cart page's row. The static row and text helpers are shared
 * with AddressTest.
 */
package com.galrelio.app.app;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class CartTest extends AppTestBase {
    private VestMainActivity main;

    @Before
    public void setUp() {
        main = startMain();
    }

    /** Lays the list out and returns its i-th row, or null. */
    static View row(View root, int id, int i) {
        RecyclerView rv = root.findViewById(id);
        // An exact 1000 by 2000 measure and layout gives the list room to create its rows without
        // a real screen; getChildAt then returns null past the last child.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv.getChildAt(i);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private View home() {
        // The home page is found by its fragment tag, and row 0 of its hot-goods list is the good
        // being added.
        return row(main.getSupportFragmentManager().findFragmentByTag("Home").getView(), R.id.rv_hot_good, 0);
    }

    private Intent add(int times) {
        Intent i = null;
        while (times-- > 0) i = tap(home().findViewById(R.id.iv_gwc));
        return i;
    }

    private View cart() {
        // Tapping the tv_trade tab shows the fragment tagged Trade, whose view holds the cart
        // list.
        tap(main.findViewById(R.id.tv_trade));
        return main.getSupportFragmentManager().findFragmentByTag("Trade").getView();
    }

    @Test
    public void loggedOut() {
        // Logged out, the tap opens the login screen, and the add leaves no badge and no cart row.
        assertOpens(VestLoginActivity.class, add(1));
        assertEquals(View.GONE, home().findViewById(R.id.tv_count).getVisibility());
        assertNull(row(cart(), R.id.rv_good, 0));
    }

    @Test
    public void adds() {
        VestMainActivity.isLogin = true;
        add(1);
        assertEquals("已添加购物车", toast());
        assertEquals(View.VISIBLE, home().findViewById(R.id.tv_count).getVisibility());
        assertEquals("1", text(home(), R.id.tv_count));
        View cart = cart(), r = row(cart, R.id.rv_good, 0);
        assertEquals("金枕榴莲", text(r, R.id.name));
        // The cart row's tv_count carries a label prefix, unlike the bare number of the home badge
        // with the same id.
        assertEquals("数量：1", text(r, R.id.tv_count));
        assertEquals(View.GONE, cart.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void sameGoodOneRow() {
        VestMainActivity.isLogin = true;
        // Two adds of the same good merge into one row with quantity 2, so row 1 must not exist.
        add(2);
        View cart = cart();
        assertEquals("数量：2", text(row(cart, R.id.rv_good, 0), R.id.tv_count));
        assertNull(row(cart, R.id.rv_good, 1));
    }
}
