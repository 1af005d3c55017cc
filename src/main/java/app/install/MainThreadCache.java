/*
 * Holds one LruCache; the shared DEFAULT instance limits it to 16 entries and is created with the
 * main looper.
 */
package app.install;

import android.os.Looper;
import android.util.LruCache;

public final class MainThreadCache {
  public final LruCache cache;

  public static final MainThreadCache DEFAULT =
      new MainThreadCache(new LruCache(16), Looper.getMainLooper());

  public MainThreadCache(LruCache cache, Looper looper) {
    this.cache = cache;
  }

}
