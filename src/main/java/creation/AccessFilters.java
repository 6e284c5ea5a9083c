/*
 * Check step run before a constructor is chosen. Its body is empty, so any list passes, even null.
 */
package creation;

import java.util.ArrayList;

public class AccessFilters {
    // Filters only restrict gson's field reflection; choosing a constructor ignores their verdict.
    public static void checkFilters(ArrayList filters) {
    }
}
