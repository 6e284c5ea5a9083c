/*
 * A mutable holder for one io.sentry.TransactionContext, null until it is set.
 */
package sampling;

public class TransactionContext {
    public io.sentry.TransactionContext transactionContext;
}
