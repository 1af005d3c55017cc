// Stand-in for Play services' OnCompleteListener under another name.
package tasks;

public interface CompleteListener {
    void onComplete(TaskImpl task);
}
