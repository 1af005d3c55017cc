package app.flow;

import kotlin.coroutines.Continuation;

/** A collector forwarding mapped values downstream; MapContinuation re-enters forward. */
public interface MappingCollector {
    Object forward(Object value, Continuation continuation);
}
