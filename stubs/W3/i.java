// Stand-in for Kotlin's generateSequence (minified): hands on to kotlin.sequences.SequencesKt.
package W3;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class i {
    private i() {}

    public static <T> Sequence<T> s(T seed, Function1<? super T, ? extends T> nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }
}
