/*
 * Checks the generated binder mapper against every layout in R.layout. Layouts without a known tag
 * must yield no binder. Tagged layouts must reject roots with a missing or wrong tag, and must
 * yield a binding class named after the layout. A second test checks tag lookups and the BR
 * id-to-name table.
 */
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.galrelio.app.app.AppTestBase;
import com.galrelio.app.app.BZZXActivity;
import com.galrelio.app.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import static org.junit.Assert.*;

public class DataBinderMapperImplTest extends AppTestBase {
    DataBinderMapperImpl m = new DataBinderMapperImpl();

    @Test
    public void binders() throws Exception {
        Activity a = Robolectric.setupActivity(BZZXActivity.class);
        int n = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName(), tag = "layout/" + name + "_0";
            int id = f.getInt(null);
            View p = new View(a);
            if (m.getLayoutId(tag) == 0) {
                // A layout that the mapper does not know gives null, even for an untagged view.
                assertNull(m.getDataBinder(null, p, id));
                continue;
            }
            assertEquals(id, m.getLayoutId(tag));
            // Comparing getClass requires exactly RuntimeException for a root without a tag, not a
            // subclass such as IllegalArgumentException.
            assertEquals(RuntimeException.class,
                    assertThrows(RuntimeException.class, () -> m.getDataBinder(null, p, id)).getClass());
            p.setTag(tag + "x");
            // A tag that is present but wrong is rejected with IllegalArgumentException.
            assertThrows(IllegalArgumentException.class, () -> m.getDataBinder(null, p, id));
            View v = LayoutInflater.from(a).inflate(id, null);
            String c = "";
            // Snake case becomes Pascal case: fragment_mine_vest gives FragmentMineVest, and with
            // the suffix, FragmentMineVestBinding.
            for (String w : name.split("_")) c += Character.toUpperCase(w.charAt(0)) + w.substring(1);
            assertEquals(c + "Binding", m.getDataBinder(null, v, id).getClass().getSimpleName());
            n++;
        }
        // Exactly 20 layouts must have binders; adding or removing a data-binding layout changes
        // this count.
        assertEquals(20, n);
    }

    @Test
    public void lookups() {
        assertEquals(0, m.getLayoutId(null));
        assertEquals(0, m.getLayoutId("x"));
        assertEquals(0, m.getLayoutId("layout/activity_p1"));
        // BR ids 0 and 1 are the only names; any other id, negative included, gives null.
        assertEquals("_all", m.convertBrIdToString(0));
        assertEquals("context", m.convertBrIdToString(1));
        assertNull(m.convertBrIdToString(2));
        assertNull(m.convertBrIdToString(-1));
    }
}
