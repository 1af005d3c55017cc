// Stand-in for Firebase's FirebaseDynamicLinksImpl (firebase-dynamic-links, an AAR): googleApi runs calls, analytics
// is the analytics connector (none).
package com.google.firebase.dynamiclinks.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public final class FirebaseDynamicLinksImpl extends FirebaseDynamicLinks {
    public final Api googleApi = new Api();
    public final Object analytics = null;

    public static final class Api {
        /** There is no dynamic links server: every call completes with null. */
        public Task runCall(int method, GetDynamicLinkImpl call) {
            return Tasks.forResult(null);
        }
    }

    /** The get-link call: the analytics connector and the intent's data. */
    public static final class GetDynamicLinkImpl {
        public final Object analytics;
        public final String dynamicLink;

        public GetDynamicLinkImpl(Object analytics, String dynamicLink) {
            this.analytics = analytics;
            this.dynamicLink = dynamicLink;
        }
    }
}
