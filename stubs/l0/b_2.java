// Stand-in for AndroidX Navigation's NavDestination hierarchy lambda (minified): a destination's parent.
package l0;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1<u_2, u_2> {
    public static final b_2 t = new b_2();

    @Override
    public u_2 invoke(u_2 destination) {
        return destination.o;
    }
}
