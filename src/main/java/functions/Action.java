/*
 * No-argument callback that is also a checks.Lambda.
 */
package functions;

public interface Action extends checks.Lambda {

    void invoke();
}
