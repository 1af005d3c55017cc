// Stand-in for Play services' OnSuccessListener under another name.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
