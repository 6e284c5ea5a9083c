package listeners;

/** The same interface as handlers.DispatchHandler, under the name j1_2 implements. */
public interface DispatchListener extends handlers.DispatchHandler {
}
