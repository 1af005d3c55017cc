// Stand-in for Kotlin's AbstractCollection under another name: its text runs DispatchLambda case 1 per element.
package collections;

import app.main.DispatchLambda;

import kotlin.collections.CollectionsKt;

public abstract class BaseCollection extends java.util.AbstractCollection {
    @Override
    public String toString() {
        return CollectionsKt.joinToString(this, ", ", "[", "]", -1, "...", new DispatchLambda(1, this));
    }
}
