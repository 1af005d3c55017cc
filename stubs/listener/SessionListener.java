// Stand-in for an install session state listener: the project's StateListener.
package listener;

public interface SessionListener extends app.install.StateListener {
}
