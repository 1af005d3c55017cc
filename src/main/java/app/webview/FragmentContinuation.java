/*
 * Holds the resumption state of the fragment's suspending copyFileToUri call. On resume it stores
 * the result and re-enters that function with itself as the continuation.
 */
package app.webview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.briverix.bluecolibri.ui.webview.WebViewFragment;

public final class FragmentContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Suspension-point index, following the Kotlin convention; its sign bit is set when the call
     * is being resumed.
     */
    public int label;
    public final WebViewFragment fragment;

    public FragmentContinuation(WebViewFragment webViewFragment, Continuation continuation) {
        super(continuation);
        this.fragment = webViewFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return WebViewFragment.copyFileToUri(this, null, null, this.fragment);
    }
}
