package com.briverix.bluecolibri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.briverix.bluecolibri.ui.companyselector.CompanySelectorFragment;
import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ColibriServer;

/** The company lookup from the first screen, started as the app starts. */
@RunWith(RobolectricTestRunner.class)
public class LookupTest {

    /**
     * Returns the URL last passed to the WebView as recorded by Robolectric's shadow, not anything
     * rendered.
     */
    static String shownUrl(MainActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void theLookupSavesTheEndpointAndOpensTheWebApp() throws Exception {
        ColibriServer server = Harness.server();
        MainActivity activity = Harness.launch().get();
        Harness.idleUntil(() -> Harness.screen(activity) instanceof WebViewFragment);
        String endpoint = server.address() + "/mcconnect";
        assertEquals(endpoint, activity.preferences.getBaseUrl());
        var dialog = ShadowDialog.getLatestDialog(); // shown in the Loading state
        // The Loading progress dialog must still be the newest dialog, but dismissed once the web
        // view screen is up.
        assertTrue(dialog instanceof ProgressDialog && !dialog.isShowing());
        assertEquals(endpoint, shownUrl(activity));
        server.stop();
    }

    @Test
    public void aFailedLookupShowsTheErrorOnTheSelector() throws Exception {
        ColibriServer server = Harness.server();
        // With this entry gone the running server has no answer for the company, so the first
        // round covers an error reply rather than a lost connection.
        server.data.remove("company.mcconnect");
        for (int down = 0; down < 2; down++) {
            MainActivity activity = Harness.launch().get();
            // Waits on the dialog closing rather than a screen change, because a failed lookup
            // keeps the selector on screen.
            Harness.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            TextView input = activity.findViewById(R.id.company_input);
            assertEquals(activity.getString(R.string.error_unknown), input.getError().toString());
            assertTrue(Harness.screen(activity) instanceof CompanySelectorFragment);
            // After the first round the server is stopped, so the second launch's lookup cannot
            // connect at all and must still end in the same error text.
            server.stop(); // the second round: the server is down
        }
    }

    @Test
    public void aSavedEndpointOpensTheWebAppAtOnce() throws Exception {
        ColibriServer server = Harness.server();
        Harness.saveEndpoint(server.address() + "/mcconnect");
        // No idling follows the launch: with the endpoint already saved, the web view screen must
        // be in place by the end of setup.
        MainActivity activity = Harness.launch().get();
        assertTrue(Harness.screen(activity) instanceof WebViewFragment);
        assertEquals(server.address() + "/mcconnect", shownUrl(activity));
        server.stop();
    }
}
