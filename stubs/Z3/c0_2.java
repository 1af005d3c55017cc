// Stand-in for kotlinx.coroutines' JobSupport under another name (plain).
package Z3;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.AbstractCoroutineContextElement;

public abstract class c0_2 extends AbstractCoroutineContextElement implements T_2 {
    /** Updater of the parent handle (a Z3.i). */
    public static final AtomicReferenceFieldUpdater o_2 =
            AtomicReferenceFieldUpdater.newUpdater(c0_2.class, Object.class, "parentHandle");
    private volatile Object parentHandle;

    protected c0_2() {
        super(u_2.o);
    }

    @Override
    public H3.h getKey() {
        return u_2.o;
    }

    /** getCancellationException */
    public abstract CancellationException w();
}
