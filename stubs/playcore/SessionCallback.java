// Stand-in for an install session callback type.
package playcore;

public interface SessionCallback {
}
