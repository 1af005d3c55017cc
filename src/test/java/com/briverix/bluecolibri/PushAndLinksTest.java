/*
 * Feeds push messages through MessagingService and link-bearing intents through MainActivity, with
 * a fixed endpoint saved and Firebase initialised before each test. push builds a Firebase
 * messaging intent, runs it through the service and returns the notification posted under the
 * message's sent time; open and shown start the activity, drain the main looper and read the web
 * view's last loaded URL. The tests check a notification's title, big text, channel, sound and tap
 * intent, the token and project id stored at start, and how view intents, link extras,
 * dynamic-link data, relative links and off-host links reach the web view.
 */
package com.briverix.bluecolibri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.webkit.WebView;

import app.main.SharedLink;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PushAndLinksTest {
    /**
     * The base URL saved as the endpoint; expected web view URLs are built from it.
     */
    static final String BASE = "https://acme.example.com";

    @Before
    public void endpoint() {
        Harness.saveEndpoint(BASE);
        // The Firebase init provider is created before any service or activity in the test touches
        // Firebase.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    @After
    public void forgetLink() {
        // The shared link LiveData outlives a test: unset its value so later tests start without a link.
        Object live = SharedLink.lazyLiveData.getValue();
        // Puts the LiveData's private value field back to its NOT_SET sentinel through reflection,
        // the state it has before any value was set.
        ReflectionHelpers.setField(live, "value", ReflectionHelpers.getStaticField(live.getClass(), "NOT_SET"));
    }

    /**
     * key and value add one data entry to the message; a null key sends it with title, body and
     * sent time only.
     */
    static Notification push(String body, long sentTime, String key, String value) {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("gcm.notification.title", "Hi")
                .putExtra("gcm.notification.body", body).putExtra("google.sent_time", sentTime);
        Robolectric.buildService(MessagingService.class, key == null ? push : push.putExtra(key, value))
                .create().startCommand(0, 1);
        // The lookup by id expects the service to post each notification under its sent time cast
        // to int, e.g. 123L gives id 123, so every push in a test uses a different time.
        return shadowOf(manager()).getNotification((int) sentTime);
    }

    static NotificationManager manager() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    @Test
    public void pushShowsANotificationOpeningItsLink() {
        Notification n = push("New invoice", 123L, "link_url", "/invoices/7");
        assertEquals("Hi", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New invoice", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("Blue Colibri", manager().getNotificationChannel(n.getChannelId()).getName());
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, n.sound);
        // getSavedIntent reads back the Intent wrapped by the notification's PendingIntent, i.e.
        // what a tap would start.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("/invoices/7", tap.getStringExtra("link_url"));
        // Without data and body: no link, no big text.
        n = push(null, 456L, null, null);
        assertNull(shadowOf(n.contentIntent).getSavedIntent().getStringExtra("link_url"));
        assertNull(n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
        // Data without a link: shown, with no link.
        n = push("Hello", 789L, "order", "7");
        assertNull(shadowOf(n.contentIntent).getSavedIntent().getStringExtra("link_url"));
    }

    @Test
    public void tokenAndProjectAreStoredAtStart() {
        SharedPreferences prefs = open(new Intent()).getSharedPreferences("colibri_pref", 0);
        // The stored token must match the one Firebase Messaging returns synchronously.
        assertEquals(FirebaseMessaging.getInstance(FirebaseApp.getInstance()).blockingGetToken(), prefs.getString("key.pushToken", null));
        assertEquals("blue-colibri", prefs.getString("key.projectId", null));
    }

    static MainActivity open(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Drains main-thread work posted during startup, such as LiveData deliveries, before the
        // caller reads any state.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String shown(MainActivity activity) {
        // Idles first because a link handed over by onNewIntent may only reach the web view
        // through posted work.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void linksFromIntentsReachTheWebView() {
        MainActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse(BASE + "/orders")));
        assertEquals(BASE + "/orders", shown(activity));
        // onNewIntent is called on the running activity, covering a link that arrives while the
        // app is open; the next line covers the same extra on a fresh start.
        activity.onNewIntent(new Intent().putExtra("link_url", BASE + "/news"));
        assertEquals(BASE + "/news", shown(activity));
        assertEquals(BASE + "/bill", shown(open(new Intent().putExtra("link_url", BASE + "/bill"))));
        Parcel parcel = Parcel.obtain();
        new com.google.firebase.dynamiclinks.internal.DynamicLinkData(BASE + "/promo").writeToParcel(parcel, 0);
        // The DynamicLinkData is written to a Parcel and its raw bytes set as the extra, so the
        // activity has to unmarshal it to find the link.
        Intent dynamic = new Intent().putExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA", parcel.marshall());
        assertEquals(BASE + "/promo", shown(open(dynamic)));
    }

    @Test
    public void linksOffTheBaseHostAreAppendedToIt() {
        MainActivity activity = open(new Intent());
        // A relative link has BASE prefixed, giving BASE + "/news".
        activity.onNewIntent(new Intent().putExtra("link_url", "/news"));
        assertEquals(BASE + "/news", shown(activity));
        // This link's text starts with BASE but its host is acme.example.com.evil.org, so it
        // counts as off the base host and is also prefixed, producing BASE followed by the whole
        // link.
        activity.onNewIntent(new Intent().putExtra("link_url", BASE + ".evil.org/x"));
        assertEquals(BASE + BASE + ".evil.org/x", shown(activity));
    }
}
