// Stand-in for AndroidX Navigation's NavDeepLink (plain): the argument names it was built with.
package navigation;

import java.util.ArrayList;

import kotlin.Lazy;

public final class DeepLink {
    public final ArrayList pathArgs;
    public final Lazy queryArgs; // Map of name to QueryParam
    public final Lazy fragmentArgs; // List of names

    public DeepLink(ArrayList pathArgs, Lazy queryArgs, Lazy fragmentArgs) {
        this.pathArgs = pathArgs;
        this.queryArgs = queryArgs;
        this.fragmentArgs = fragmentArgs;
    }
}
