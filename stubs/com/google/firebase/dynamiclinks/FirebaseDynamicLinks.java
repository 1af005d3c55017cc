// Stand-in for Firebase's FirebaseDynamicLinks (firebase-dynamic-links, an AAR); the client is FirebaseDynamicLinksImpl.
package com.google.firebase.dynamiclinks;

public abstract class FirebaseDynamicLinks {
}
