/*
 * Tests TopBarViewVest: each XML attribute on a bar built in code, the left icon's default back
 * action on the help centre screen, the five click listeners and the setters. JUnit builds a new
 * instance per test, so each test gets its own started BZZXActivity.
 */
package com.galrelio.app.app;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class TopBarTest extends AppTestBase {
    Activity a = start(BZZXActivity.class);

    TopBarViewVest bar(boolean drawable) {
        // The flag picks one attribute for the shared slot: false sets titleSize "22" with bgColor
        // alone, true sets bgDrawable d1 alongside bgColor.
        AttributeSet s = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bgColor, "#FF112233")
                .addAttribute(drawable ? R.attr.bgDrawable : R.attr.titleSize, drawable ? "@drawable/d1" : "22")
                .addAttribute(R.attr.leftIvRes, "@drawable/d2")
                .addAttribute(R.attr.leftTvString, "L")
                .addAttribute(R.attr.rightIvRes, "@drawable/d3")
                .addAttribute(R.attr.rightTextColor, "#FF445566")
                .addAttribute(R.attr.rightTvString, "R")
                .addAttribute(R.attr.showLeftIv, "false")
                .addAttribute(R.attr.titleColor, "#FF778899")
                .addAttribute(R.attr.titleRightDrawable, "@drawable/d4")
                .addAttribute(R.attr.titleTvString, "T").build();
        return new TopBarViewVest(a, s);
    }

    /**
     * Robolectric records the resource id a drawable was loaded from, so drawables are compared by
     * that id.
     */
    static int res(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    static TextView tv(View v, int id) {
        return v.findViewById(id);
    }

    @Test
    public void attrs() {
        TopBarViewVest b = bar(false);
        TextView t = tv(b, R.id.tv_top_title), r = tv(b, R.id.tv_right);
        assertEquals("T", t.getText().toString());
        assertEquals("L", tv(b, R.id.tv_left).getText().toString());
        assertEquals("R", r.getText().toString());
        assertEquals(0xFF445566, r.getCurrentTextColor());
        assertEquals(0xFF778899, t.getCurrentTextColor());
        // "22" is read as sp, so with density 1 the expected size is 22 px, and 44 px at density
        // 2, within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22,
                a.getResources().getDisplayMetrics()), t.getTextSize(), 0.01);
        // Index 2 of the compound drawables is the right side, after left and top.
        assertEquals(R.drawable.d4, res(t.getCompoundDrawables()[2]));
        ImageView l = b.findViewById(R.id.iv_left);
        assertEquals(R.drawable.d2, res(l.getDrawable()));
        // showLeftIv false leaves the drawable set but the icon GONE.
        assertEquals(View.GONE, l.getVisibility());
        assertEquals(R.drawable.d3, res(((ImageView) b.findViewById(R.id.iv_right)).getDrawable()));
        assertEquals(0xFF112233, ((ColorDrawable) b.findViewById(R.id.ll_top_bar).getBackground()).getColor());
        // With both bgDrawable and bgColor given, the background is expected to be the drawable.
        assertEquals(R.drawable.d1, res(bar(true).findViewById(R.id.ll_top_bar).getBackground()));
    }

    @Test
    public void back() {
        InputMethodManager m = a.getSystemService(InputMethodManager.class);
        View l = a.findViewById(R.id.iv_left);
        // The soft keyboard is shown first, so the click's hiding it can be observed.
        m.showSoftInput(l, 0);
        l.performClick();
        assertFalse(shadowOf(m).isSoftInputVisible());
        // With no listener set, the left icon hides the keyboard and finishes the activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void listeners() {
        TopBarViewVest b = a.findViewById(R.id.topbar);
        StringBuilder s = new StringBuilder();
        b.setOnLeftIvClickListener(() -> s.append(1));
        b.setOnLeftTvClickListener(() -> s.append(2));
        b.setOnRightIvClickListener(() -> s.append(3));
        b.setOnRightTvClickListener(() -> s.append(4));
        b.setOnTitleClickListener(() -> s.append(5));
        // Clicks follow the order the listeners were set, so "12345" shows that each view calls
        // only its own listener, exactly once.
        for (int id : new int[]{R.id.iv_left, R.id.tv_left, R.id.iv_right, R.id.tv_right, R.id.tv_top_title})
            b.findViewById(id).performClick();
        assertEquals("12345", s.toString());
        // A listener set on the left icon replaces the default back action.
        assertFalse(a.isFinishing());
    }

    @Test
    public void setters() {
        TopBarViewVest b = bar(false);
        b.setTitle("t");
        b.setLeftTvText("l");
        b.setRightTvText("r");
        b.setRightIvGone();
        b.setBgColor(0xFF010203);
        b.setBgAlpha(0.5f);
        b.setRightTvDisable();
        TextView r = tv(b, R.id.tv_right);
        // Checked between disable and enable, so both directions are proved on the same view.
        assertFalse(r.isEnabled());
        b.setRightTvEnable();
        assertTrue(r.isEnabled());
        assertEquals("t", tv(b, R.id.tv_top_title).getText().toString());
        assertEquals("l", tv(b, R.id.tv_left).getText().toString());
        assertEquals("r", r.getText().toString());
        assertEquals(View.GONE, b.findViewById(R.id.iv_right).getVisibility());
        View bg = b.findViewById(R.id.ll_top_bar);
        assertEquals(0xFF010203, ((ColorDrawable) bg.getBackground()).getColor());
        // The alpha is set on the ll_top_bar view itself, not folded into its background colour.
        assertEquals(0.5f, bg.getAlpha(), 0);
    }
}
