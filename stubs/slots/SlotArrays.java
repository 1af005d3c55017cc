// Stand-in for kotlinx.coroutines' internal EMPTY_RESUMES: an empty array of continuations.
package slots;

import kotlin.coroutines.Continuation;

public final class SlotArrays {
    public static final Continuation[] EMPTY_RESUMES = new Continuation[0];

    private SlotArrays() {}
}
