/*
 * The shared version-0 State that an ObjectHolder starts in before any update.
 */
package store;

public final class EmptyState extends State {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
        super(0);
    }
}
