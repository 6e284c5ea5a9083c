/*
 * Finds the packet position in an input for a target timestamp.
 */
package extractor;

public interface TimestampSeeker {
    SeekResult seekPacketPosition(ExtractorInput input, long targetTimestamp);

    void finishWrite();
}
