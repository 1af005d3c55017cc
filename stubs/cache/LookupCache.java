// Stand-in for a size-bounded lookup cache under another name: hands on to android.util.LruCache.
package cache;

import android.util.LruCache;

public final class LookupCache extends LruCache {
    public LookupCache(int maxSize) {
        super(maxSize);
    }
}
