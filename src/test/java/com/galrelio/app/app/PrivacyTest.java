/*
 * Checks the privacy dialog shown at start: its two links open the user agreement and privacy
 * agreement screens, and both the dismiss and disagree buttons close it.
 */
package com.galrelio.app.app;

import android.text.Spanned;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PrivacyTest extends AppTestBase {
    /** Taps the link that covers the given piece of the notice's text. */
    static void tapLink(TextView content, String piece) {
        Spanned text = (Spanned) content.getText();
        // One character past the start puts the query point inside the link rather than on its
        // edge; a piece not found gives offset 0, where no span is expected and the index throws.
        int at = text.toString().indexOf(piece) + 1;
        text.getSpans(at, at, MyClickableSpan.class)[0].onClick(content);
    }

    @Test
    public void linksOpenTheAgreementsAndButtonsClose() {
        VestMainActivity main = startMain();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().startsWith("欢迎您使用本客户端!"));
        tapLink(content, "<用户协议>");
        // onClick is called outside tap, so the started intent is read straight from the queue.
        assertOpens(P1Activity.class, shadowOfApp().getNextStartedActivity());
        tapLink(content, "<隐私保护协议>");
        assertOpens(P2Activity.class, shadowOfApp().getNextStartedActivity());

        tap(dialog.findViewById(R.id.tv_dismiss));
        assertFalse(dialog.isShowing());
        // The first dialog is already closed, so disagree is tried on a fresh one.
        PrivacyDialog again = new PrivacyDialog(main);
        again.show();
        tap(again.findViewById(R.id.tv_disagree));
        assertFalse(again.isShowing());
    }
}
