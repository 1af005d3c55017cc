// Stand-in for Play services' OnFailureListener under another name.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
