/*
 * Receives integer progress updates and a completion notice.
 */
package app.install;

public interface StateListener {

	void onProgress(int progress);

	void onComplete();
}
