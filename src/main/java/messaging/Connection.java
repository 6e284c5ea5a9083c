/*
 * Links a connection to the Dispatcher, and through it to the Channel that sends.
 */
package messaging;

public class Connection {
    public Dispatcher dispatcher;

    public Connection(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
