/*
 * A contract for section payload readers: init hands over the timestamp adjuster, output and id
 * generator, and consumePacket passes each section's bytes.
 */
package ts;

import bytes.ParsableBytes;
import bytes.TimestampAdjuster;
import extractor.ExtractorOutput;

public interface SectionPayloadReader {
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    void consumePacket(ParsableBytes section);
}
