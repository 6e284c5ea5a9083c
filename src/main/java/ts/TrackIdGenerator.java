/*
 * An empty type that is passed to SectionPayloadReader.init.
 */
package ts;

public interface TrackIdGenerator {
}
