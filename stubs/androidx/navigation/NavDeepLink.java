// Stand-in for AndroidX Navigation's NavDeepLink (navigation-common, an AAR): the argument names it was built with.
package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public final class NavDeepLink {
    public final ArrayList pathArgs;
    public final Lazy queryArgs; // Map of name to ParamQuery
    public final Lazy fragmentArgs; // List of names

    public NavDeepLink(ArrayList pathArgs, Lazy queryArgs, Lazy fragmentArgs) {
        this.pathArgs = pathArgs;
        this.queryArgs = queryArgs;
        this.fragmentArgs = fragmentArgs;
    }

    /** A query parameter's argument names. */
    public static final class ParamQuery {
        public final List arguments;

        public ParamQuery(List arguments) {
            this.arguments = arguments;
        }
    }
}
