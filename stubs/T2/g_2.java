// Stand-in for Firebase's dynamic links client under another name: a runs calls, b the analytics connector (none).
package T2;

import tasks.TaskImpl;

public final class g_2 extends S2.a_2 {
    public final Api a = new Api();
    public final Object b = null;

    public static final class Api {
        /** There is no dynamic links server: every call completes with null. */
        public TaskImpl b(int method, f_2 call) {
            return k1.a_2.s(null);
        }
    }
}
