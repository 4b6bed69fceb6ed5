/*
 * Builds styled text for a TextView in a fixed order: setContent and setTextView must be called
 * before create, and each setHighlightContent call appends a piece and its style to two parallel
 * lists. create walks those lists, finds each piece's first occurrence in the content, and wraps
 * it in either a colour span resolved from a resource id or the given clickable span.
 */
package com.galrelio.app.app;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets a text on a TextView with the first occurrence of each highlighted piece coloured or made
 * clickable.
 */
public class HighlightStringBuilder {
    private Context context;
    private String content;
    private TextView textView;
    /**
     * pieces and styles always grow together, so index i in one matches index i in the other.
     */
    private List<String> pieces = new ArrayList<>();
    // A MyClickableSpan or the colour resource id (Integer) of each piece.
    private List<Object> styles = new ArrayList<>();

    public HighlightStringBuilder(Context context) {
        this.context = context;
    }

    public HighlightStringBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public HighlightStringBuilder setHighlightContent(String piece, MyClickableSpan span) {
        pieces.add(piece);
        styles.add(span);
        return this;
    }

    public HighlightStringBuilder setHighlightContent(String piece, int colorRes) {
        pieces.add(piece);
        styles.add(colorRes);
        return this;
    }

    public HighlightStringBuilder setTextView(TextView textView) {
        this.textView = textView;
        return this;
    }

    public HighlightStringBuilder create() {
        SpannableString text = new SpannableString(content);
        for (int i = 0; i < pieces.size(); i++) {
            String piece = pieces.get(i);
            // Only the first match is styled; for content "a-b-a" and piece "a" the span covers
            // offsets 0 to 1 and the second "a" stays plain.
            int start = content.indexOf(piece);
            // A piece missing from the content is skipped without error.
            if (start < 0) {
                continue;
            }
            Object style = styles.get(i);
            Object span = style instanceof Integer
                    ? new ForegroundColorSpan(ContextCompat.getColor(context, (Integer) style)) : style;
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            text.setSpan(span, start, start + piece.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // LinkMovementMethod is what lets clickable spans react to taps; it is set on every
        // create, even when only colours were added.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
