/*
 * Runs as a coroutine body that writes the given bytes into a new Downloads entry and resolves the
 * entry's file path. On the UI thread it then opens that file with the MIME type looked up from
 * its extension and shows a toast. create copies the captured values with a new continuation, and
 * invoke builds that copy and runs invokeSuspend on it directly.
 */
package app.webview;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import com.briverix.bluecolibri.R;
import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import java.io.File;
import java.io.OutputStream;

/**
 * Saves a file the page handed over into the public Downloads collection (SDK 30 and later), then opens it.
 * SaveFileCoroutine inserts the entry and ResolveFilePathCoroutine finds the file behind it; neither suspends.
 */
public final class SaveBlobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewFragment fragment;
    public final String fileName;
    public final byte[] bytes;
    public final MimeTypeMap mimeTypeMap;
    public final String fileExtension;

    public SaveBlobCoroutine(WebViewFragment fragment, String fileName, byte[] bytes, MimeTypeMap mimeTypeMap,
            String fileExtension, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.fileName = fileName;
        this.bytes = bytes;
        this.mimeTypeMap = mimeTypeMap;
        this.fileExtension = fileExtension;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveBlobCoroutine(fragment, fileName, bytes, mimeTypeMap, fileExtension, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveBlobCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = fragment.requireContext();
        // The helper is run by calling invokeSuspend directly, so its result is cast straight to
        // the Uri of the new entry.
        Uri uri = (Uri) new SaveFileCoroutine(context, MediaStore.Downloads.EXTERNAL_CONTENT_URI, fileName, this)
                .invokeSuspend(Unit.INSTANCE);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            out.write(bytes);
        } catch (java.io.IOException e) {
            // An I/O failure is rethrown unchecked and ends the coroutine before the path lookup
            // or the file opening.
            throw new IllegalStateException(e);
        }
        String path = (String) new ResolveFilePathCoroutine(this, context, uri, fragment).invokeSuspend(Unit.INSTANCE);
        // The MIME type is computed here, off the UI thread, and captured by the lambda below.
        String mimeType = mimeTypeMap.getMimeTypeFromExtension(fileExtension);
        fragment.requireActivity().runOnUiThread(() -> {
            // An unknown extension gives a null MIME type, which is passed on as an empty string.
            fragment.openFile(null, new File(path), mimeType == null ? "" : mimeType);
            Toast.makeText(context, fragment.getString(R.string.file_downloaded), Toast.LENGTH_LONG).show();
        });
        return Unit.INSTANCE;
    }
}
