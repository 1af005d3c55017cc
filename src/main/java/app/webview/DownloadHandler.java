/*
 * One function object of two arguments whose meaning depends on kind. With kind 0 the owner is a
 * WebViewFragment, and the arguments are a base64 data URL and a MIME type. That path decodes the
 * file and saves it to Downloads, through a blocking coroutine from Android 11 onward or a direct
 * file write below that, then opens it and shows a toast. Any other kind makes the owner a
 * SafeCollector and folds a count over a coroutine context. That fold rejects emissions whose job
 * does not lead back to the collector's job.
 */
package app.webview;

import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.widget.Toast;

import com.briverix.bluecolibri.R;
import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import flows.SafeCollector;

import java.io.File;
import java.io.FileOutputStream;

import jobs.ChildHandle;
import jobs.Job;
import jobs.JobKey;
import jobs.JobSupport;
import jobs.ScopeCoroutine;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

// --- Download bridge: saves base64 encoded files from the WebView ---
public final class DownloadHandler extends Lambda implements Function2, BlobDataHandler {
    public final int kind;
    public final Object owner;

    public DownloadHandler(int kind, Object owner) {
        // Arity 2: the pair (data, MIME type) in the download case, or (count, element) in the
        // context fold.
        super(2);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object base64Data, Object mimeType) {
        if (this.kind != 0) {
            // Counts matching context elements and rejects emissions from another coroutine
            int count = ((Number) base64Data).intValue();
            CoroutineContext.Element element = (CoroutineContext.Element) mimeType;
            CoroutineContext.Key key = element.getKey();
            // Looks up the collector's own element for the same key, for comparison with the
            // emitting context's element.
            CoroutineContext.Element collectElement = ((SafeCollector) this.owner).collectContext.get(key);
            if (key == JobKey.KEY) {
                Job collectJob = (Job) collectElement;
                Job emissionJob = (Job) element;
                // Walk up through scope coroutines until the collector's job or another job is reached
                while (true) {
                    Job parentJob = null;
                    // A job chain that runs out of parents ends the walk with null, which fails
                    // the check below.
                    if (emissionJob == null) {
                        break;
                    }
                    if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                        break;
                    }
                    JobSupport jobSupport = (JobSupport) emissionJob;
                    // The parent link is read from the job's atomic parent-handle field; a job
                    // without a parent yields null and stops the loop next time round.
                    ChildHandle parentHandle = (ChildHandle) JobSupport.PARENT_HANDLE.get(jobSupport);
                    if (parentHandle != null) {
                        parentJob = parentHandle.getParent();
                    }
                    emissionJob = parentJob;
                }
                // For example, an emission from a launched child job that is not a ScopeCoroutine
                // stops the walk at that child, which differs from the collector's job and throws.
                if (emissionJob != collectJob) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                            + emissionJob + ", expected child of " + collectJob
                            + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            .toString());
                }
                // The job key adds one to the count only when the collector itself has a job.
                return collectJob != null ? count + 1 : count;
            }
            // For any other key, a differing element returns Integer.MIN_VALUE; a match adds one,
            // so a count of 2 becomes 3.
            return element != collectElement ? Integer.MIN_VALUE : count + 1;
        }


        WebViewFragment fragment = (WebViewFragment) this.owner;
            String base64String = (String) base64Data;
            String fileType = (String) mimeType;
            Intrinsics.checkNotNullParameter(base64String, "base64Data");
            Intrinsics.checkNotNullParameter(fileType, "mimeType");
        // Save download to Downloads folder
            fragment.requireActivity().runOnUiThread(new DispatchTask(0, fragment));
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            // Unknown MIME types give a null extension, which is passed on unchanged to the save
            // paths.
            String fileExtension = mimeTypeMap.getExtensionFromMimeType(fileType);
            // Only a prefix naming exactly this MIME type is cut: "data:image/png;base64,iVBOR"
            // with "image/png" leaves "iVBOR". Any other prefix stays in front of the payload, and
            // decoding then fails into showError.
            String base64Payload = StringsKt.replaceFirst(
                base64String,
                    "data:" + fileType + ";base64,",
                "",
                false
            );
            WebResourceRequest request = fragment.lastRequest;
            // lastRequest is whatever the WebView client intercepted most recently; with no
            // request, `String.valueOf` yields the text "null" as the URL.
            String url = String.valueOf(request != null ? request.getUrl() : null);
            String contentDisposition = fragment.lastContentDisposition;
            // The name is derived from URL, content disposition and MIME type together.
            String fileName = URLUtil.guessFileName(url, contentDisposition, fileType);
            try {
                byte[] decodedBytes = Base64.decode(base64Payload, Base64.DEFAULT);
                Intrinsics.checkNotNullExpressionValue(decodedBytes, "decode(...)");
                // From API 30 the save runs in SaveBlobCoroutine, and `runBlocking` holds this
                // thread until it finishes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveBlobCoroutine(fragment, fileName, decodedBytes, mimeTypeMap, fileExtension, null));
                } else {
                    // The leading slash does not escape the folder, because `File(parent, child)`
                    // joins the two as one path.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/" + fileName);
                    // Returns false if the file already exists; the stream below then overwrites
                    // its contents.
                    file.createNewFile();
                    // try-with-resources closes the stream even when writing throws.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        fileOutputStream.write(decodedBytes);
                        fileOutputStream.flush();
                    }
                    if (file.exists()) {
                        // The MIME type is looked up again from the extension, with an empty
                        // string when none is known.
                        String extensionMimeType = mimeTypeMap.getMimeTypeFromExtension(fileExtension);
                        fragment.openFile(null, file, extensionMimeType == null ? "" : extensionMimeType);
                        Toast.makeText(fragment.getContext(), fragment.getString(R.string.file_downloaded), Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                // Decode, write and open failures all end here, and the method still returns Unit.
                fragment.showError(e);
            }
            return Unit.INSTANCE;
    }
}
