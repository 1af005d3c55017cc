// Stand-in for Kotlin's list helpers under another name: hands on to kotlin.collections.CollectionsKt.
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {}

    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
