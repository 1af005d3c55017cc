// Stand-in for Kotlin's COROUTINE_SUSPENDED marker under another name: hands on to kotlin.coroutines.intrinsics.
package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarkers {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarkers() {}
}
