package keys;

/** Identifies a subscription by identity. */
public class SubscriptionKey {
}
