/*
 * Callback an emoji processor drives: addSpan for each match with its range, then getSpannable for
 * the result.
 */
package emoji;

/** Receives each emoji found in a text, and gives the spanned text afterwards. */
public interface ProcessCallback {
    boolean addSpan(CharSequence text, int start, int end, EmojiMetadata metadata);

    Object getSpannable();
}
