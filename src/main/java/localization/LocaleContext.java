/*
 * Wraps a Context and turns language codes into Locale objects for callers that look up localized
 * text.
 */
package localization;

import android.content.Context;
import java.util.Locale;

public class LocaleContext {
    public Context context;

    public LocaleContext(Context context) {
        this.context = context;
    }

    /** Takes "fr", "pt_BR" or "pt-BR". */
    public static Locale toLocale(String code) {
        // Swapping '_' for '-' turns "pt_BR" into the language tag "pt-BR", which forLanguageTag
        // reads; a null code throws NullPointerException at replace.
        return Locale.forLanguageTag(code.replace('_', '-'));
    }
}
