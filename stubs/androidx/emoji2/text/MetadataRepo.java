// Stand-in for AndroidX emoji2's MetadataRepo (an AAR): a typeface and the emoji metadata read for it.
package androidx.emoji2.text;

import android.graphics.Typeface;

public class MetadataRepo {
    public Typeface typeface;
    public Object metadata;

    public MetadataRepo(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
