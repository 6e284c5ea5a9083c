/*
 * Pairs a font request's status with the typeface it produced.
 */
package fonts;

import android.graphics.Typeface;

/** Status 0 means the typeface was found; any other status is why the request failed. */
public class FontResult {
    public final int status;
    public final Typeface typeface;

    public FontResult(int status, Typeface typeface) {
        this.status = status;
        this.typeface = typeface;
    }
}
