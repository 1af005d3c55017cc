// Stand-in for AndroidX core's TypefaceCompatUtil: mmap maps nothing.
package androidx.core.graphics;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;

import java.nio.MappedByteBuffer;

public final class TypefaceCompatUtil {
    private TypefaceCompatUtil() {}

    public static MappedByteBuffer mmap(Context context, CancellationSignal cancellationSignal, Uri uri) {
        // Null here; the library maps the file.
        return null;
    }
}
