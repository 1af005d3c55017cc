package com.briverix.bluecolibri;

import static android.content.Intent.ACTION_VIEW;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.webview.WebAppBridge;

import com.briverix.bluecolibri.ui.webview.WebViewFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ColibriServer;

/** The web view screen as the app shows it for a saved endpoint, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.webview") // its clock is then the looper's (the 5 s rule)
public class WebViewTest {
    /**
     * Per-test state, set afresh in start before every test.
     */
    ColibriServer server;
    String endpoint;
    MainActivity activity;
    WebViewFragment fragment;
    WebView webView;
    SharedPreferences prefs;

    @Before
    public void start() throws Exception {
        server = Harness.server();
        endpoint = server.address() + "/mcconnect";
        Harness.saveEndpoint(endpoint);
        activity = Harness.launch().get();
        fragment = (WebViewFragment) Harness.screen(activity);
        webView = activity.findViewById(R.id.web_view);
        // The fragment's own preferences, the same colibri_pref file Harness writes the endpoint
        // into.
        prefs = fragment.getPreferences().sharedPreferences;
        // Cleared after launch so the lists hold only what the test itself triggers, not what
        // startup recorded.
        FirebaseAnalytics.eventNames.clear();
        FirebaseCrashlytics.recorded.clear();
    }

    @After
    public void stop() {
        server.stop();
    }

    void event(String name, String params) {
        ((WebAppBridge) shadowOf(webView).getJavascriptInterface("Mobile")).event(name, params);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void authSendsThePushTokenOnlyWhenTokenBaseUrlAndProjectAreStored() throws Exception {
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Waits until the project id is stored so all three keys exist before the loop removes
        // them one at a time.
        Harness.idleUntil(() -> prefs.contains("key.projectId"));
        // Each round removes one key, sends auth and expects no token kept, then restores the old
        // value; any single missing key must block it.
        for (String key : new String[] {"key.pushToken", "key.endpoint", "key.projectId"}) {
            String value = prefs.getString(key, null);
            prefs.edit().remove(key).commit();
            event("auth", "abc");
            assertEquals("", fragment.accessToken);
            prefs.edit().putString(key, value).commit();
        }
        // The JSON-quoted string "abc" must be stored unquoted as abc.
        event("auth", "\"abc\""); // as JSON, like the version
        assertEquals("abc", fragment.accessToken);
        // The upload runs off the main thread, so this polls until the server has logged a
        // request.
        Harness.idleUntil(() -> !server.tokens.isEmpty());
        var sent = server.tokens.get(0);
        assertEquals("Bearer abc", sent.get("Authorization"));
        assertEquals(prefs.getString("key.pushToken", null), sent.get("token"));
        assertEquals(activity.getString(R.string.project_id), sent.get("projectID"));
        // The token is kept: the next start hands it to the page as its cookie.
        Harness.launch();
        assertEquals("accessToken=abc", android.webkit.CookieManager.getInstance().getCookie(endpoint));
    }

    void version(String frontend) throws Exception {
        event("version", '"' + frontend + '"');
        // The event returns before the version work finishes, so this waits until the frontend
        // version is stored.
        Harness.idleUntil(() -> frontend.equals(prefs.getString("key.frontendVersion", null)));
    }

    @Test
    public void aVersionMismatchClearsTheCacheAndASecondWithin5sTurnsClearingOff() throws Exception {
        File cached = new File(activity.getCacheDir(), "page");
        assertTrue(cached.createNewFile());
        server.data.remove("version"); // the version request fails: no mismatch
        // With the request failing there is nothing to compare 0.9 to, so it clears nothing.
        version("0.9");
        server.data.setProperty("version", "1.4.2");
        // The frontend version equals the server's 1.4.2: no mismatch, no clearing.
        version("1.4.2");
        assertFalse(shadowOf(webView).wasClearCacheCalled());
        // 1.0 differs from 1.4.2, so the web view cache is cleared and the file in the cache
        // directory is deleted.
        version("1.0");
        assertTrue(shadowOf(webView).wasClearCacheCalled() && !cached.exists());
        // Moves the looper clock 6 s on, past the 5 s window; 1.1 then clears again, 1.2 within 5
        // s of it turns clearing off, and 1.3 records nothing more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        version("1.1");
        version("1.2");
        version("1.3");
        assertEquals(asList("bc_cache_clear", "bc_cache_clear", "bc_cache_clear_disabled"), FirebaseAnalytics.eventNames);
        // The default is true here, so false proves the flag was written.
        assertFalse(prefs.getBoolean("key.cacheClearEnabled", true));
    }

    @Test
    public void credentialsAreStoredHandedToThePageAndCleared() {
        event("storeUsername", "ann");
        event("storePassword", "secret");
        event("getCredentials", "");
        // The stored pair is handed to the page as JSON inside the evaluated script.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("{\"username\":\"ann\",\"password\":\"secret\"}"));
        event("clearCredentials", "");
        event("getCredentials", "");
        // After clearing, the page gets an empty detail object.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("{detail: {}}"));
        // Every bridge call records one analytics event, named bc_ plus the lowercased call name,
        // in call order.
        assertEquals(asList("bc_storeusername", "bc_storepassword", "bc_getcredentials", "bc_clearcredentials",
                "bc_getcredentials"), FirebaseAnalytics.eventNames);
    }

    @Test
    public void theFirstPageLoadAsksTheVersion() throws Exception {
        // Calls onPageFinished directly; the first finished load has to request the version and
        // store the answer as the API version.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, endpoint);
        Harness.idleUntil(() -> prefs.contains("key.apiVersion"));
        assertEquals("1.4.2", prefs.getString("key.apiVersion", null));
    }

    @Test
    public void linksUnderTheBaseUrlOrInternalStayInTheWebViewOthersOpenOutside() {
        var client = shadowOf(webView).getWebViewClient();
        // A URL under the endpoint, or any URL containing "internal-link", is handled and loaded
        // inside the web view.
        for (String url : asList(endpoint + "/page", "https://other.example/?a=1&internal-link")) {
            assertTrue(client.shouldOverrideUrlLoading(webView, url));
            assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        }
        // Another host, and also the same server outside the endpoint path, must be handed to an
        // ACTION_VIEW activity instead.
        for (String url : asList("https://other.example/page", server.address() + "/other")) {
            client.shouldOverrideUrlLoading(webView, url);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(asList(ACTION_VIEW, url), asList(intent.getAction(), intent.getDataString()));
        }
    }

    @Test
    public void requestsAreKeptAndAnSslErrorShowsItsDialog() {
        var client = shadowOf(webView).getWebViewClient();
        // A dynamic proxy implements WebResourceRequest, answering every method with the endpoint
        // Uri.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(endpoint));
        client.shouldInterceptRequest(webView, request);
        assertSame(request, fragment.lastRequest);
        // A null handler and error still have to bring up the SSL error dialog.
        client.onReceivedSslError(webView, null, null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.ssl_error), shadowOf(dialog).getMessage());
    }

    @Test
    public void aCustomViewReplacesTheContentUntilHidden() {
        var chrome = shadowOf(webView).getWebChromeClient();
        var video = new android.widget.FrameLayout(activity);
        View container = activity.findViewById(R.id.fullscreen_container);
        View content = activity.findViewById(R.id.content_layout);
        // The custom view must be moved into the full-screen container while the normal content is
        // hidden, and both reversed on hide.
        chrome.onShowCustomView(video, null);
        assertSame(container, video.getParent());
        assertEquals(asList(VISIBLE, GONE), asList(container.getVisibility(), content.getVisibility()));
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(asList(GONE, VISIBLE), asList(container.getVisibility(), content.getVisibility()));
    }

    @Test
    public void backGoesBackInTheWebViewElseLeaves() {
        shadowOf(webView).pushEntryToHistory(endpoint);
        shadowOf(webView).pushEntryToHistory(endpoint + "/page");
        // Two history entries make goBack possible, so the first back press goes back in the web
        // view without finishing.
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With no earlier page left, the back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hideProgressBarHidesItAndLetsTouchesThrough() {
        View progress = activity.findViewById(R.id.progress_layout);
        progress.setVisibility(VISIBLE);
        activity.getWindow().addFlags(16); // FLAG_NOT_TOUCHABLE, as a download sets it
        fragment.hideProgressBar();
        assertEquals(GONE, progress.getVisibility());
        // Hiding the progress bar has to clear the not-touchable flag again.
        assertEquals(0, activity.getWindow().getAttributes().flags & 16);
    }

    @Test
    public void openFileViewsItThroughTheFileProviderElseShowsTheError() {
        File file = new File(activity.getFilesDir(), "report.pdf");
        // A Uri of a file under the app's files directory is viewed through the file provider.
        fragment.openFile(Uri.fromFile(file), null, "application/pdf");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(asList(ACTION_VIEW, "application/pdf"), asList(view.getAction(), view.getType()));
        // The content URI is the provider authority followed by the file's absolute path.
        assertEquals("content://com.briverix.bluecolibri.fileprovider" + file.getAbsolutePath(), view.getDataString());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY, view.getFlags());
        // From now on a view intent that no activity resolves fails to start.
        shadowOf(activity.getApplication()).checkActivities(true); // no app views it
        fragment.openFile(null, file, "application/pdf");
        // Opening by File with no viewer records the failure, and the toast shows that exception's
        // message.
        assertEquals(FirebaseCrashlytics.recorded.get(0).getMessage(), ShadowToast.getTextOfLatestToast());
    }
}
