/*
 * A SuspendFunction2 that also exposes a current value through getValue.
 */
package app.flow;

public interface ValueHolder extends SuspendFunction2 {

  Object getValue();
}
