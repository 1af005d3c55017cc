/*
 * Combines value holding, two-argument suspend invocation and value acceptance in one type.
 */
package app.flow;

public interface FlowStage extends ValueHolder, SuspendFunction2, SuspendAction {

}
