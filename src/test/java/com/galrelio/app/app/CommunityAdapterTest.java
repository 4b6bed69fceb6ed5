/*
 * Binds two Community items in a bare RecyclerView hosted by an activity, lays it out, and checks
 * that each row's four text views show the matching constructor arguments.
 */
package com.galrelio.app.app;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class CommunityAdapterTest extends AppTestBase {
    @Test
    public void binds() {
        Activity a = start(BZZXActivity.class);
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(new CommunityAdapter(Arrays.asList(new Community("n0", "d0", "z0", "c0"),
                new Community("n1", "d1", "z1", "c1"))));
        a.setContentView(rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        // An 800 px height is enough for both rows to be laid out as children.
        assertEquals(2, rv.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = rv.getChildAt(i);
            int[] ids = {R.id.tv_name, R.id.tv_date, R.id.tv_zan, R.id.tv_content};
            for (int j = 0; j < 4; j++)
                assertEquals("ndzc".charAt(j) + "" + i, ((TextView) row.findViewById(ids[j])).getText().toString());
        }
    }
}
