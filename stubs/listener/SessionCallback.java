// Stand-in for an install session callback type.
package listener;

public interface SessionCallback {
}
