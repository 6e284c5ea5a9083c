/*
 * Input that reports its position and length and can be peeked.
 */
package extractor;

public interface ExtractorInput {
    long getPosition();

    long getLength();

    // Copies bytes from the current position on without advancing it.
    void peekFully(byte[] target, int offset, int length);
}
