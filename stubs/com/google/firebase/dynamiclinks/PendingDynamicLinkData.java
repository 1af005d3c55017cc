// Stand-in for Firebase's PendingDynamicLinkData (firebase-dynamic-links, an AAR): the link data it wraps.
package com.google.firebase.dynamiclinks;

import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public final class PendingDynamicLinkData {
    public final DynamicLinkData dynamicLinkData;

    public PendingDynamicLinkData(DynamicLinkData linkData) {
        this.dynamicLinkData = linkData;
    }
}
