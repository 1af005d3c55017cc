// Stand-in for AndroidX emoji2's MetadataListReader (plain): reads nothing.
package app.metadata;

import java.nio.MappedByteBuffer;

public final class MetadataReader {
    private MetadataReader() {}

    public static Object read(MappedByteBuffer buffer) {
        return null;
    }
}
