// Stand-in for Firebase's FirebaseDynamicLinks under another name; the client is T2.g_2.
package S2;

public abstract class a_2 {
}
