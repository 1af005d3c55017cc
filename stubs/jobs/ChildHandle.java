// Stand-in for kotlinx.coroutines' ChildHandle: the handle a job keeps of its parent.
package jobs;

public interface ChildHandle {
    Job getParent();
}
