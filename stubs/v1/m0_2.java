// Stand-in for Play services measurement's service holder: its log, config and scheduler.
package v1;

public final class m0_2 {
    public final Log v = new Log();
    public final Config t = new Config();
    public final Scheduler w = new Scheduler();

    /** Checks that a component is initialized. */
    public static void i(Object component) {
    }

    public static final class Log {
        public final Line v = new Line(); // errors
        public final Line A = new Line(); // debug
    }

    public static final class Line {
        public void b(String message) {
        }
    }

    public static final class Config {
        /** Whether a flag is on for an app. */
        public boolean F(String appId, Object flag) {
            return false;
        }
    }

    public static final class Scheduler {
        public void B(Object task) {
        }
    }
}
