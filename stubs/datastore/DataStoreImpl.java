// Stand-in for AndroidX DataStore's SingleProcessDataStore (also W.I_2, plain): its file check runs FactoryLambda case 1.
package datastore;

import app.factories.FactoryLambda;

import java.io.File;
import java.util.LinkedHashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DataStoreImpl {
    public static final Object activeFilesLock = new Object();
    public static final Object x = activeFilesLock;
    public static final LinkedHashSet<String> activeFiles = new LinkedHashSet<>();
    public static final LinkedHashSet<String> w = activeFiles;

    public final Function0 n; // produces the file
    public final MutableStateFlow downstreamState = StateFlowKt.MutableStateFlow(null);
    private final Lazy file = LazyKt.lazy(new FactoryLambda(1, this));

    public DataStoreImpl(Function0 produceFile) {
        this.n = produceFile;
    }

    public File getFile() {
        return (File) file.getValue();
    }
}
