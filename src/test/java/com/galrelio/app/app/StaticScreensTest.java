/*
 * Starts each static screen in turn and checks that its content view carries the expected
 * generated binding class and that its top bar shows the expected title.
 */
package com.galrelio.app.app;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.*;

public class StaticScreensTest extends AppTestBase {
    @Test
    public void open() {
        // Triples of activity class, middle of its binding class name and top-bar title; the loop
        // steps by three.
        Object[] s = {GYWMActivity.class, "Gywm", "关于我们", BZZXActivity.class, "Bzzx", "帮助中心",
                FukuanActivity.class, "Fukuan", "待付款", ShouhuoActivity.class, "Shouhuo", "待收货",
                YouhuiActivity.class, "Youhui", "优惠券", P1Activity.class, "P1", "用户协议",
                P2Activity.class, "P2", "隐私保护协议"};
        for (int i = 0; i < s.length; i += 3) {
            Activity a = start((Class<? extends Activity>) s[i]);
            ViewGroup c = a.findViewById(android.R.id.content);
            // For "Gywm" the expected name is ActivityGywmBinding; child 0 of the content frame is
            // the inflated layout's root.
            assertEquals("Activity" + s[i + 1] + "Binding",
                    DataBindingUtil.getBinding(c.getChildAt(0)).getClass().getSimpleName());
            TopBarViewVest b = a.findViewById(R.id.topbar);
            assertEquals(s[i + 2], ((TextView) b.findViewById(R.id.tv_top_title)).getText().toString());
        }
    }
}
