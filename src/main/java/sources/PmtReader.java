/*
 * Ties one PID to the TsExtractor it was created for, keeping both available as a
 * SectionPayloadReader.
 */
package sources;

import bytes.ParsableBytes;
import bytes.TimestampAdjuster;
import extractor.ExtractorOutput;
import ts.SectionPayloadReader;
import ts.TrackIdGenerator;
import ts.TsExtractor;

// The reader for one program's map table. Nothing here parses that table, so its calls do nothing.
public class PmtReader implements SectionPayloadReader {
    public final TsExtractor extractor;
    public final int pid;

    public PmtReader(TsExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
    }

    @Override
    public void consumePacket(ParsableBytes section) {
    }
}
