/*
 * Holds the flag bits of one emoji's metadata.
 */
package emoji;

public class EmojiMetadata {
    public final int flags;

    public EmojiMetadata(int flags) {
        this.flags = flags;
    }
}
