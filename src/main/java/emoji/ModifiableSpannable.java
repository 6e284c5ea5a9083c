/*
 * Forwards setSpan straight to the wrapped Spannable, so a span's start, end and flags follow
 * Spannable's own rules and exceptions.
 */
package emoji;

import android.text.Spannable;

/** Wraps the text being spanned, so spans land on that text itself. */
public class ModifiableSpannable {
    public final Spannable text;

    public ModifiableSpannable(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}
