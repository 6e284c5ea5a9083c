/*
 * Holds view setup helpers; setAutoHandwritingEnabled exists only from API 33, so callers on older
 * devices must check the SDK level first.
 */
package views;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    // API 33: stylus handwriting starts only when the app asks for it, not on any touch of the view.
    public static void prepareView(View view) {
        view.setAutoHandwritingEnabled(false);
    }
}
