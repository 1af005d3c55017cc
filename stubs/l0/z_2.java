// Stand-in for AndroidX Navigation's NavInflater (minified): reads a graph from XML resources.
package l0;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class z_2 {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final Context context;
    private final y_2.NavigatorProvider navigators;

    public z_2(Context context, y_2.NavigatorProvider navigators) {
        this.context = context;
        this.navigators = navigators;
    }

    /** inflate */
    public w_2 b(int graphResId) {
        XmlResourceParser parser = context.getResources().getXml(graphResId);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) {
                throw new IllegalStateException("No start tag found");
            }
            u_2 destination = inflate(parser);
            if (!(destination instanceof w_2)) {
                throw new IllegalArgumentException("Root element <" + parser.getName() + "> did not inflate into a NavGraph");
            }
            return (w_2) destination;
        } catch (Exception e) {
            throw new RuntimeException("Exception inflating " + context.getResources().getResourceName(graphResId) + " line " + parser.getLineNumber(), e);
        } finally {
            parser.close();
        }
    }

    // <navigation> makes a graph of the elements in it; any other tag a destination of the navigator of that name.
    // Actions are read; arguments, deep links and includes are not.
    private u_2 inflate(XmlResourceParser parser) throws Exception {
        String tag = parser.getName();
        u_2 destination;
        if (tag.equals("navigation")) {
            w_2 graph = new w_2();
            graph.startDestinationId = parser.getAttributeResourceValue(null, "startDestination", 0);
            destination = graph;
        } else {
            destination = new u_2(navigators.getNavigator(tag).name);
        }
        destination.u = parser.getAttributeResourceValue(ANDROID, "id", 0);
        destination.className = parser.getAttributeValue(ANDROID, "name");
        int depth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type != XmlPullParser.START_TAG || parser.getDepth() != depth + 1) {
                continue;
            }
            String child = parser.getName();
            if (child.equals("action")) {
                B_2 options = new B_2(parser.getAttributeResourceValue(null, "popUpTo", -1), parser.getAttributeBooleanValue(null, "popUpToInclusive", false));
                destination.actions.put(parser.getAttributeResourceValue(ANDROID, "id", 0), new u_2.Action(parser.getAttributeResourceValue(null, "destination", 0), options));
            } else if (destination instanceof w_2 && !child.equals("argument") && !child.equals("deepLink") && !child.equals("include")) {
                u_2 node = inflate(parser);
                node.o = (w_2) destination;
                ((w_2) destination).nodes.put(node.u, node);
            }
        }
        return destination;
    }
}
