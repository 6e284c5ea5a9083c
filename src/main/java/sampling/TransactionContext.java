package sampling;

public class TransactionContext {
    /** An io.sentry.W1. */
    public Object transactionContext;
}
