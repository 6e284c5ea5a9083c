/*
 * Holds a service's io.sentry.j1_2 registry, null until it is assigned.
 */
package services;

/** A service's context; the registry built for it joins it once the main thread runs. */
public class ServiceContext {
    public io.sentry.j1_2 registry;
}
