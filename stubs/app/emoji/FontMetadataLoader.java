// Stand-in for AndroidX emoji2's FontRequestMetadataLoader (plain): no font provider here.
package app.emoji;

import android.content.Context;

import app.common.FontEntry;
import app.loader.MetadataLoaderCallback;

public final class FontMetadataLoader {
    public final Object lock = new Object();
    public MetadataLoaderCallback callback;
    public Context context;

    public FontEntry retrieveFontInfo() {
        throw new RuntimeException("provider not found");
    }

    public void cleanUp() {
    }
}
