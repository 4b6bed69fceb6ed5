/*
 * Drives AddressActivity's add dialog, opened from tv_add. The row list must show the shared
 * static VestMainActivity.addressList. Blank input must be refused with a toast, and trimmed input
 * must be appended to the list and shown as a new row.
 */
package com.galrelio.app.app;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.galrelio.app.app.CartTest.row;
import static com.galrelio.app.app.CartTest.text;
import static org.junit.Assert.*;

public class AddressTest extends AppTestBase {
    private AddressActivity a;

    private Dialog open() {
        // Each call starts a fresh activity, and ShadowDialog.getLatestDialog then picks up the
        // dialog that the tap just opened.
        a = start(AddressActivity.class);
        tap(a.findViewById(R.id.tv_add));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AddressDialog && d.isShowing());
        return d;
    }

    @Test
    public void adds() {
        // The address is seeded before the screen starts, so it must appear as row 0 on the first
        // layout.
        VestMainActivity.addressList.add("北京路1号");
        Dialog d = open();
        assertEquals("北京路1号", text(row(a.getWindow().getDecorView(), R.id.rv, 0), R.id.address));
        EditText et = d.findViewById(R.id.et);
        // Whitespace alone counts as empty: the toast appears and the dialog stays open.
        et.setText("  ");
        tap(d.findViewById(R.id.tv_sure));
        assertEquals("地址不能为空", toast());
        assertTrue(d.isShowing());
        // The spaces around the text are trimmed before the address is stored and shown.
        et.setText(" 上海路2号 ");
        tap(d.findViewById(R.id.tv_sure));
        assertFalse(d.isShowing());
        assertEquals(Arrays.asList("北京路1号", "上海路2号"), VestMainActivity.addressList);
        assertEquals("上海路2号", text(row(a.getWindow().getDecorView(), R.id.rv, 1), R.id.address));
    }

    @Test
    public void cancels() {
        Dialog d = open();
        tap(d.findViewById(R.id.tv_cancel));
        assertFalse(d.isShowing());
        // Cancelling adds nothing; the list is empty here only because AppTestBase clears it
        // before each test.
        assertTrue(VestMainActivity.addressList.isEmpty());
    }
}
