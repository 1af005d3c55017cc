// Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig: its FontRequestMetadataLoader, with no font provider here.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;

public final class FontRequestEmojiCompatConfig {
    private FontRequestEmojiCompatConfig() {}

    public static final class FontRequestMetadataLoader {
        public final Object mLock = new Object();
        public EmojiCompat.MetadataRepoLoaderCallback mCallback;
        public Context mContext;

        public FontsContractCompat.FontInfo retrieveFontInfo() {
            // Always throws, where the library queries a font provider.
            throw new RuntimeException("provider not found");
        }

        public void cleanUp() {
        }
    }
}
