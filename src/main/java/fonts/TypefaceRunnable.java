/*
 * Runnable that calls onTypefaceRetrieved with the stored typeface, so a successful font lookup is
 * reported on whichever thread runs it.
 */
package fonts;

import android.graphics.Typeface;
import callbacks.FontCallback;

/** Hands a retrieved typeface to the caller's callback; kind 0 is the only kind. */
public class TypefaceRunnable implements Runnable {
    public final FontCallback callback;
    public final Typeface typeface;

    public TypefaceRunnable(int kind, FontCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
