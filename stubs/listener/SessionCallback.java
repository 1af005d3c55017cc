// Stand-in for an install session callback type (plain).
package listener;

public interface SessionCallback {
}
