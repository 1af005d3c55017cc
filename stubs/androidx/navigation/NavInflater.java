// Stand-in for AndroidX Navigation's NavInflater (navigation-runtime, an AAR): reads a graph from XML resources.
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class NavInflater {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final Context context;
    private final NavigatorProvider navigators;

    public NavInflater(Context context, NavigatorProvider navigators) {
        this.context = context;
        this.navigators = navigators;
    }

    public NavGraph inflate(int graphResId) {
        XmlResourceParser parser = context.getResources().getXml(graphResId);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) {
                throw new IllegalStateException("No start tag found");
            }
            NavDestination destination = inflate(parser);
            if (!(destination instanceof NavGraph)) {
                throw new IllegalArgumentException("Root element <" + parser.getName() + "> did not inflate into a NavGraph");
            }
            return (NavGraph) destination;
        } catch (Exception e) {
            throw new RuntimeException("Exception inflating " + context.getResources().getResourceName(graphResId) + " line " + parser.getLineNumber(), e);
        } finally {
            parser.close();
        }
    }

    // <navigation> makes a graph of the elements in it; any other tag a destination of the navigator of that name.
    // Actions are read; arguments, deep links and includes are not.
    private NavDestination inflate(XmlResourceParser parser) throws Exception {
        String tag = parser.getName();
        NavDestination destination;
        if (tag.equals("navigation")) {
            NavGraph graph = new NavGraph();
            graph.startDestinationId = parser.getAttributeResourceValue(null, "startDestination", 0);
            destination = graph;
        } else {
            // AndroidX asks the navigator to create the destination and lets it read its own
            // attributes; here every destination is a plain NavDestination.
            destination = new NavDestination(navigators.getNavigator(tag).name);
        }
        destination.id = parser.getAttributeResourceValue(ANDROID, "id", 0);
        destination.className = parser.getAttributeValue(ANDROID, "name");
        int depth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type != XmlPullParser.START_TAG || parser.getDepth() != depth + 1) {
                continue;
            }
            String child = parser.getName();
            if (child.equals("action")) {
                // Only popUpTo and popUpToInclusive are kept, while AndroidX also reads
                // launchSingleTop, restoreState, the enter and exit animations and default
                // arguments.
                NavOptions options = new NavOptions(parser.getAttributeResourceValue(null, "popUpTo", -1), parser.getAttributeBooleanValue(null, "popUpToInclusive", false));
                destination.actions.put(parser.getAttributeResourceValue(ANDROID, "id", 0), new NavAction(parser.getAttributeResourceValue(null, "destination", 0), options));
            } else if (destination instanceof NavGraph && !child.equals("argument") && !child.equals("deepLink") && !child.equals("include")) {
                NavDestination node = inflate(parser);
                node.parent = (NavGraph) destination;
                ((NavGraph) destination).nodes.put(node.id, node);
            }
        }
        return destination;
    }
}
