package store;

/** An event handed to a LifecycleCallback. */
public class Event {
}
