/*
 * Span object that ties a text range to its EmojiMetadata; it holds no other state.
 */
package emoji;

/** Marks an emoji's range with the metadata it is drawn from. */
public class EmojiSpan {
    public final EmojiMetadata metadata;

    public EmojiSpan(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
