/*
 * Checks the spans on PrivacyDialog's content text: one red color span over a fixed sentence and
 * two clickable spans over the two agreement names. That is three CharacterStyle spans in all, and
 * the text view uses LinkMovementMethod so the clickable spans take taps.
 */
package com.galrelio.app.app;

import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.*;

public class HighlightTest extends AppTestBase {
    @Test
    public void spans() {
        BZZXActivity a = start(BZZXActivity.class);
        int red = ContextCompat.getColor(a, R.color.red_vest);
        // The dialog is built but never shown; its views can already be looked up.
        TextView tv = new PrivacyDialog(a).findViewById(R.id.tv_content);
        Spanned s = (Spanned) tv.getText();
        String t = s.toString();
        assertTrue(t.startsWith("欢迎您使用本客户端!") && t.endsWith("电话:13800000000\n"));
        assertTrue(tv.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals(3, s.getSpans(0, t.length(), CharacterStyle.class).length);
        // The end adds 5, the length of the closing phrase with its period, so the red span must
        // end just after that period.
        int i = t.indexOf("请您认真阅读"), e = t.indexOf("正常运行.") + 5;
        ForegroundColorSpan f = s.getSpans(i, e, ForegroundColorSpan.class)[0];
        assertEquals(red, f.getForegroundColor());
        assertEquals(i, s.getSpanStart(f));
        assertEquals(e, s.getSpanEnd(f));
        for (String k : new String[]{"<用户协议>", "<隐私保护协议>"}) {
            i = t.indexOf(k);
            MyClickableSpan c = s.getSpans(i, i + k.length(), MyClickableSpan.class)[0];
            assertEquals(i, s.getSpanStart(c));
            assertEquals(i + k.length(), s.getSpanEnd(c));
            TextPaint tp = new TextPaint();
            // Underline is turned on first, so the check proves that updateDrawState turns it off
            // as well as setting the red color.
            tp.setUnderlineText(true);
            c.updateDrawState(tp);
            assertEquals(red, tp.getColor());
            assertFalse(tp.isUnderlineText());
        }
    }
}
