package inject;

/** The same supplier as Callback, under the name j1_2 implements. */
public interface LifecycleCallback extends Callback {
}
