/*
 * Wraps one SectionPayloadReader; TsExtractor stores these by PID.
 */
package ts;

public class SectionReader {
    public final SectionPayloadReader reader;

    public SectionReader(SectionPayloadReader reader) {
        this.reader = reader;
    }
}
