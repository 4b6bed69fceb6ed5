/*
 * Submitting YJFK's form empty shows an empty-input toast and keeps the screen; with text, it
 * shows a success toast and finishes.
 */
package com.galrelio.app.app;

import android.widget.EditText;

import org.junit.Test;

import static org.junit.Assert.*;

public class FeedbackTest extends AppTestBase {
    @Test
    public void submits() {
        YJFKActivity a = start(YJFKActivity.class);
        tap(a.findViewById(R.id.tv_sub));
        assertEquals("意见不能为空", toast());
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.et)).setText("好用");
        tap(a.findViewById(R.id.tv_sub));
        assertEquals("提交成功", toast());
        assertTrue(a.isFinishing());
    }
}
