// Stand-in for AndroidX emoji2's MetadataListReader: reads nothing.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public final class MetadataListReader {
    private MetadataListReader() {}

    public static Object read(ByteBuffer buffer) {
        return null;
    }
}
