/*
 * Resolves a MediaStore content URI to a file-system path as a coroutine body. The URI's last
 * segment is read as a numeric row id, the matching Files row on the URI's volume is queried, and
 * its _data column is returned. A URI that yields no row throws. create and invoke follow the
 * suspend-lambda protocol: each invoke builds a fresh instance bound to the given continuation and
 * runs its body.
 */
package app.webview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ResolveFilePathCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewFragment fragment;
    public final Uri uri;
    public final Context context;

    public ResolveFilePathCoroutine(Continuation continuation, Context context, Uri uri, WebViewFragment webViewFragment) {
        super(2, continuation);
        this.fragment = webViewFragment;
        this.uri = uri;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResolveFilePathCoroutine(continuation, this.context, this.uri, this.fragment);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResolveFilePathCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // If the coroutine was resumed with a failure, that failure is rethrown here before
            // any query.
            ResultKt.throwOnFailure(result);

            Uri uri = this.uri;
            String segment = uri.getLastPathSegment();
            Uri contentUri = null;
            if (segment != null) {
                // Example: a URI whose last segment is 42 queries Files row 42 on that URI's
                // volume. A non-numeric segment makes Long.parseLong throw NumberFormatException,
                // which escapes instead of the not-found message.
                contentUri = MediaStore.Files.getContentUri(MediaStore.getVolumeName(uri), Long.parseLong(segment));
            }
            if (contentUri != null) {
                // Six columns are projected, but only _data is read.
                Cursor cursor = this.context.getContentResolver().query(contentUri, new String[]{"_id", "_display_name", "_size", "media_type", "mime_type", "_data"}, null, null, null);
                if (cursor != null) {
                    String path;
                    try {
                        // An empty cursor raises the not-found error, and closeFinally still
                        // closes the cursor on the way out.
                        if (!cursor.moveToFirst()) {
                            throw new Exception("Uri " + uri + " could not be found");
                        }
                        // getColumnIndexOrThrow throws IllegalArgumentException if the result has
                        // no _data column.
                        path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(cursor, th);
                        }
                    }
                    CloseableKt.closeFinally(cursor, null);
                    return path;
                }
            }
            throw new Exception("Uri " + uri + " could not be found");
        } catch (Throwable thrown) {
            // Every throwable is rethrown as it is, checked ones included, so callers see its real
            // type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
