// Stand-in for kotlinx.coroutines' builders under another name: m runs a suspend block with runBlocking.
package Z3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class w_2 {
    private w_2() {}

    /** Runs the block (CoroutineScope, Continuation) to completion on this thread; returns its result. */
    public static Object m(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
