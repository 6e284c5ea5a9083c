/*
 * Keeps the section readers keyed by PID in a SparseArray, starting with one at PID 0, and carries
 * a mode and a remainingPmtCount that starts at zero.
 */
package ts;

import android.util.SparseArray;

public class TsExtractor {
    public final SparseArray<SectionReader> payloadReaders = new SparseArray<>();
    public int remainingPmtCount;
    public final int mode;

    // The program association table always arrives on PID 0.
    public TsExtractor(int mode) {
        this.mode = mode;
        payloadReaders.put(0, new SectionReader(new io.sentry.j1_2(this)));
    }
}
