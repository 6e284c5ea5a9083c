package events;

/** An event for a stream's sink, which receives the object itself. */
public class Event {
}
