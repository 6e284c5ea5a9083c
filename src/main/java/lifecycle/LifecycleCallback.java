package lifecycle;

import store.Event;

public interface LifecycleCallback {
    Object invoke2(Event event);
}
