/*
 * Robolectric tests for the web view fragment's file handling: DownloadManager downloads, blob
 * saves through the JavaScript bridge, image long-press downloads and file chooser results. Each
 * test starts a local server and saves its /mcconnect address as the endpoint, so the app opens
 * directly in the web view; it then waits for that fragment. The helpers drive the web view's
 * listeners and clients through Robolectric shadows, then read back queued requests, toasts, the
 * progress overlay and started activities.
 */
package com.briverix.bluecolibri;

import static android.app.DownloadManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.webkit.*;
import androidx.core.content.FileProvider;
import app.webview.*;
import com.android.internal.view.menu.ContextMenuBuilder;
import com.briverix.bluecolibri.ui.webview.WebViewFragment;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import server.ColibriServer;

/** Downloads and uploads from the web view. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    ColibriServer server;
    MainActivity activity;
    WebViewFragment fragment;
    WebView web;
    String files;
    File downloads;
    /**
     * Fixed content URIs that the chooser tests return as picked files.
     */
    Uri a = Uri.parse("content://m/a");
    Uri b = Uri.parse("content://m/b");
    /**
     * The last value the page's file callback received.
     */
    Uri[] picked;

    @Before
    public void start() throws Exception {
        server = Harness.server();
        // Saving the endpoint before launch lets the app skip the company selector and open the
        // web view.
        Harness.saveEndpoint(server.address() + "/mcconnect");
        activity = Harness.launch().get();
        Harness.idleUntil(() -> Harness.screen(activity) instanceof WebViewFragment);
        fragment = (WebViewFragment) Harness.screen(activity);
        web = activity.findViewById(R.id.web_view);
        // Download URLs under the endpoint's own host, which is the host that receives the access
        // token.
        files = server.address() + "/mcconnect/files/";
        downloads = Environment.getExternalStoragePublicDirectory("Download");
        // Registering FileProvider under this authority lets getUriForFile resolve both in the app
        // and in the assertions.
        Robolectric.setupContentProvider(FileProvider.class, "com.briverix.bluecolibri.fileprovider");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Passes an empty user agent and zero length, then returns the newest request the manager
     * queued.
     */
    Request download(String url, String disposition, String type) {
        shadowOf(web).getDownloadListener().onDownloadStart(url, "", disposition, type, 0);
        ShadowDownloadManager manager = shadowOf(activity.getSystemService(DownloadManager.class));
        return manager.getRequest(manager.getRequestCount() - 1);
    }

    /** Finishes the request, the last one queued. */
    void complete(Request request) {
        shadowOf(request).setStatus(STATUS_SUCCESSFUL);
        // Uses the last request's index as the download id of the broadcast, then idles so the
        // app's receiver runs.
        long last = shadowOf(activity.getSystemService(DownloadManager.class)).getRequestCount() - 1;
        activity.sendBroadcast(new Intent(ACTION_DOWNLOAD_COMPLETE).putExtra(EXTRA_DOWNLOAD_ID, last));
        shadowOf(Looper.getMainLooper()).idle();
    }

    boolean overlay() {
        // Visibility 0 means shown. The assertion requires window flag bit 16 to be set exactly
        // when the overlay shows, so the helper fails if the two get out of step.
        boolean shown = activity.findViewById(R.id.progress_layout).getVisibility() == 0;
        assertEquals(shown, (activity.getWindow().getAttributes().flags & 16) != 0);
        return shown;
    }

    void toasted(int text) {
        assertEquals(activity.getString(text), ShadowToast.getTextOfLatestToast());
    }

    /** The page fetched the file, then offers a blob. */
    void blob() {
        // The proxy answers getUrl with a report URL whose query contains an apostrophe, and
        // answers the other call it receives with a one-header map.
        Object request = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class},
                (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse(files + "report.pdf?by=O'Neil") : Map.of("Authorization", "B t"));
        // Passing the request through the client lets the fragment record that URL and header,
        // which the blob download's script reuses later.
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web, (WebResourceRequest) request);
        shadowOf(web).getDownloadListener().onDownloadStart("blob:" + files + "1", "", "", "application/pdf", 0);
    }

    /** Downloads whose finished entry has no media type, as when the server gave none. */
    @Implements(DownloadManager.class)
    public static final class UntypedDownloads extends ShadowDownloadManager {
        @Implementation
        protected Cursor query(Query query) {
            // Every read of the media type column returns null. All other columns come from the
            // normal shadow.
            return new CursorWrapper(super.query(query)) {
                public String getString(int column) {
                    return column == getColumnIndex(COLUMN_MEDIA_TYPE) ? null : super.getString(column);
                }
            };
        }
    }

    @Test
    @Config(shadows = UntypedDownloads.class)
    public void pdfIsQueuedByItsDispositionNameThenOpened() throws Exception {
        fragment.accessToken = "t";
        // A file with the sanitized name already exists, and the download must remove it before
        // queueing.
        File earlier = new File(Environment.getExternalStorageDirectory(), "Download/a b_c.pdf");
        earlier.getParentFile().mkdirs();
        earlier.createNewFile();
        // filename* is UTF-8 percent-encoded. "a%20b/c.pdf" decodes to "a b/c.pdf", and the slash
        // becomes an underscore, giving "a b_c.pdf".
        Request request = download(files + "r.pdf", "attachment; filename*=UTF-8''a%20b/c.pdf", "application/pdf");
        assertFalse(earlier.exists());
        assertEquals("a b_c.pdf application/pdf [Pair{Cookie accessToken=t}]", shadowOf(request).getTitle() + " "
                + shadowOf(request).getMimeType() + " " + shadowOf(request).getRequestHeaders());
        toasted(R.string.download_started);
        assertTrue(overlay());
        complete(request);
        assertFalse(overlay());
        // Although the finished entry reports no media type, the file is still opened through its
        // FileProvider URI.
        assertEquals(FileProvider.getUriForFile(activity, new File(downloads, "a b_c.pdf")),
                shadowOf(activity).getNextStartedActivity().getData());
        // Another host gets no token.
        assertEquals(0, shadowOf(download("https://other.example/r.pdf", "", "application/pdf")).getRequestHeaders().size());
    }

    @Test
    public void otherTypesOpenInTheViewerUnlessAskedToDownload() throws Exception {
        download(files + "t.csv?v=1&s=2", "inline", "text/csv");
        // An inline CSV is not queued. Its full URL, query included, is URL-encoded into an
        // embedded viewer page.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + java.net.URLEncoder.encode(files + "t.csv?v=1&s=2", "UTF-8"),
                shadowOf(web).getLastLoadedUrl());
        // download=true in the query makes the same kind of file queue instead. Completing it
        // opens the system downloads list.
        complete(download(files + "t.csv?v=1&download=true", "inline", "text/csv"));
        assertEquals(ACTION_VIEW_DOWNLOADS, shadowOf(activity).getNextStartedActivity().getAction());
        toasted(R.string.file_downloaded);
    }

    @Test
    public void blobIsSavedInDownloadsOrItsFailureShown() throws Exception {
        // The blob save writes through the media store, and registering Media under "media" sends
        // those writes to a local file.
        Robolectric.setupContentProvider(Media.class, "media");
        blob();
        Harness.idleUntil(() -> shadowOf(web).getLastEvaluatedJavascript() != null);
        // The intercepted URL is inserted as a JSON-quoted string, so its apostrophe cannot end
        // the script's literal.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("xhr.open('GET', "
                + org.json.JSONObject.quote(files + "report.pdf?by=O'Neil") + ", true)"));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("'Authorization',\"B t\""));
        assertTrue(overlay());
        ((WebAppBridge) shadowOf(web).getJavascriptInterface("Mobile")).getBase64FromBlobData(
                "data:application/pdf;base64,JVBERg==", "application/pdf");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(overlay());
        File file = new File(downloads, "report.pdf");
        // The saved file holds the decoded bytes, and its name comes from the intercepted URL's
        // path.
        assertEquals("%PDF", Files.readString(file.toPath()));
        assertEquals(FileProvider.getUriForFile(activity, file), shadowOf(activity).getNextStartedActivity().getData());
        toasted(R.string.file_downloaded);
        // With the server gone, the second blob fetch fails, and the failure reaches the user as a
        // toast.
        server.stop();
        blob();
        java.util.function.BooleanSupplier shown = () -> ShadowToast.getTextOfLatestToast().startsWith("Failed to connect");
        Harness.idleUntil(shown);
        assertTrue(shown.getAsBoolean());
    }

    @Test
    public void imageLongPressQueuesOnlyAValidUrl() {
        // A bare "a.png" is refused with the invalid toast, and only the absolute URL is queued,
        // so exactly one request exists afterwards.
        for (String url : new String[] {"a.png", files + "a.png"}) {
            shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, url));
            ContextMenuBuilder menu = new ContextMenuBuilder(activity);
            web.createContextMenu(menu);
            // Selects the menu item with id 1 from the menu the web view built.
            menu.performIdentifierAction(1, 0);
            toasted(url.equals("a.png") ? R.string.image_download_invalid : R.string.image_download_started);
        }
        ShadowDownloadManager manager = shadowOf(activity.getSystemService(DownloadManager.class));
        assertEquals(1, manager.getRequestCount());
        assertEquals(Uri.parse(files + "a.png"), shadowOf(manager.getRequest(0)).getUri());
    }

    /** The page asks for images; the chooser answers. */
    Uri[] pick(int mode, int result, Intent data) {
        // Reset to an empty array first, so a null afterwards shows that the callback really
        // received null.
        picked = new Uri[0];
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked = uris, new WebChromeClient.FileChooserParams() {
            public int getMode() { return mode; }
            public String[] getAcceptTypes() { return null; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The chooser always asks for images, and allows several picks only when the mode is 1.
        assertEquals("image/* " + (mode == 1), chooser.getType() + " " + chooser.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        shadowOf(activity).receiveResult(chooser, result, data);
        return picked;
    }

    @Test
    public void pickedFilesReachThePageAsSeveralOneOrNone() {
        ClipData clip = ClipData.newRawUri("", a);
        clip.addItem(new ClipData.Item(b));
        Intent several = new Intent();
        several.setClipData(clip);
        assertArrayEquals(new Uri[] {a, b}, pick(1, -1, several));
        assertArrayEquals(new Uri[] {a}, pick(0, -1, new Intent().setData(a)));
        // A cancelled result with no data gives the page null.
        assertNull(pick(0, 0, null));
    }

    @Test
    public void grantedPermissionOpensTheOlderChooser() {
        fragment.filePathCallback = uris -> picked = uris;
        // A granted result (0) for request 2001 opens the chooser with request code 1001. Its
        // result then reaches the callback stored on the fragment.
        fragment.onRequestPermissionsResult(2001, new String[] {"p"}, new int[] {0});
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, chooser.requestCode);
        shadowOf(activity).receiveResult(chooser.intent, -1, new Intent().setData(b));
        assertArrayEquals(new Uri[] {b}, picked);
    }

    @Test
    public void pickedContentIsCopiedIntoTheCache() throws Exception {
        File file = new File(activity.getFilesDir(), "p");
        Files.writeString(file.toPath(), "hi");
        // runBlocking drives the suspending copy through FragmentContinuation, and the copy
        // returns the new file.
        File copy = (File) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> WebViewFragment
                .copyFileToUri(new FragmentContinuation(fragment, done), activity, FileProvider.getUriForFile(activity, file), fragment));
        // The copy lands directly in the cache directory and keeps the original's contents.
        assertEquals(activity.getCacheDir() + "hi", copy.getParent() + Files.readString(copy.toPath()));
    }

    /** The media store, as a download uses it. */
    public static final class Media extends FileProvider {
        File file;

        public Uri insert(Uri uri, ContentValues values) {
            // The file is named from the display name the download supplies and placed in the
            // public Download directory.
            file = new File(Environment.getExternalStoragePublicDirectory("Download"), values.getAsString("_display_name"));
            file.getParentFile().mkdirs();
            // Any fixed id works, since openFile and query ignore the URI and use the remembered
            // file.
            return ContentUris.withAppendedId(uri, 7);
        }

        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return super.openFile(Uri.fromFile(file), mode);
        }

        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            // Reports the remembered file's path in the _data column.
            cursor.addRow(new Object[] {file});
            return cursor;
        }
    }
}
