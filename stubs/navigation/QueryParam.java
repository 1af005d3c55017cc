// Stand-in for AndroidX Navigation's NavDeepLink.ParamQuery (plain): its argument names.
package navigation;

import java.util.List;

public final class QueryParam {
    public final List arguments;

    public QueryParam(List arguments) {
        this.arguments = arguments;
    }
}
