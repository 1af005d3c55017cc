// Stand-in for kotlinx.coroutines' EMPTY_RESUMES under another name.
package slots;

import kotlin.coroutines.Continuation;

public final class SlotArrays {
    public static final Continuation[] NO_CONTINUATIONS = new Continuation[0];

    private SlotArrays() {}
}
