package io.sentry;

public interface Q_2 {
    void onUnsubscribe(keys.SubscriptionKey key);
}
