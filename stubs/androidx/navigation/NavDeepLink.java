// Stand-in for AndroidX Navigation's NavDeepLink (navigation-common, an AAR): the argument names it was built with.
package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public final class NavDeepLink {
    public final ArrayList pathArgs;
    public final Lazy queryArgsMap; // Map of name to ParamQuery
    public final Lazy fragArgs; // List of names

    public NavDeepLink(ArrayList pathArgs, Lazy queryArgsMap, Lazy fragArgs) {
        this.pathArgs = pathArgs;
        this.queryArgsMap = queryArgsMap;
        this.fragArgs = fragArgs;
    }

    /** A query parameter's argument names. */
    public static final class ParamQuery {
        public final List arguments;

        public ParamQuery(List arguments) {
            this.arguments = arguments;
        }
    }
}
