/*
 * Receives the outcome of a font request: a typeface or a failure status.
 */
package callbacks;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int status);
}
