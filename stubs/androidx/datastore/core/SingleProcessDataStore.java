// Stand-in for AndroidX DataStore's SingleProcessDataStore (datastore-core): its file check runs FactoryLambda.
package androidx.datastore.core;

import app.factories.FactoryLambda;

import java.io.File;
import java.util.LinkedHashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SingleProcessDataStore {
    public static final Object activeFilesLock = new Object();
    public static final LinkedHashSet<String> activeFiles = new LinkedHashSet<>();

    public final Function0 produceFile;
    public final MutableStateFlow downstreamState = StateFlowKt.MutableStateFlow(null);
    private final Lazy file = LazyKt.lazy(new FactoryLambda(1, this));

    /**
     * Takes only produceFile; the library also takes a serializer, corruption handler and scope.
     */
    public SingleProcessDataStore(Function0 produceFile) {
        this.produceFile = produceFile;
    }

    public File getFile() {
        return (File) file.getValue();
    }
}
