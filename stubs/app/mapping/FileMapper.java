// Stand-in for AndroidX core's TypefaceCompatUtil.mmap (plain): maps nothing.
package app.mapping;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public final class FileMapper {
    private FileMapper() {}

    public static MappedByteBuffer map(Context context, Uri uri) {
        return null;
    }
}
