// Hands Kotlin's Result.throwOnFailure on to Kotlin callers, to whom kotlin.ResultKt's is internal.
package app.results;

import kotlin.ResultKt;

public final class Results {
    private Results() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
