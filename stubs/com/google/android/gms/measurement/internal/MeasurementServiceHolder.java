// Stand-in for Play services measurement's service holder (an internal class there): its log, config and scheduler.
package com.google.android.gms.measurement.internal;

public final class MeasurementServiceHolder {
    public final Log log = new Log();
    public final Config config = new Config();
    public final Scheduler scheduler = new Scheduler();

    /** Checks that a component is initialized. */
    public static void checkInitialized(Object component) {
    }

    public static final class Log {
        public final Line error = new Line();
        public final Line debug = new Line();
    }

    public static final class Line {
        public void log(String message) {
        }
    }

    public static final class Config {
        /** Whether a flag is on for an app. */
        public boolean isEnabled(String appId, Object flag) {
            return false;
        }
    }

    public static final class Scheduler {
        public void post(Object task) {
        }
    }
}
