// Stand-in for Firebase's FirebaseApp under another name: the default app, its options from string resources.
package appcore;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;

public final class AppCore {
    private static AppCore instance;
    public final Context context;
    public final Options options;
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    private AppCore(Context context) {
        this.context = context;
        this.options = new Options(context);
        components.put(S2.a_2.class, new T2.g_2());
    }

    /** Makes the default app for this process (called by FirebaseInitProvider). */
    public static synchronized AppCore initializeApp(Context context) {
        instance = new AppCore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }

    public static synchronized AppCore getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public static AppCore c() {
        return getInstance();
    }

    /** The stand-in app is never deleted. */
    public void checkNotDeleted() {
    }

    /** The registered component of the given type. */
    public Object b(Class<?> type) {
        return components.get(type);
    }

    public static final class Options {
        public final String projectId;

        Options(Context context) {
            Resources res = context.getResources();
            int id = res.getIdentifier("project_id", "string", context.getPackageName());
            projectId = id == 0 ? null : res.getString(id);
        }
    }
}
