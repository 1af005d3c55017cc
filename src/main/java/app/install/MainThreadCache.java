package app.install;

import android.os.Looper;

import cache.LookupCache;

public final class MainThreadCache {
  public final LookupCache cache;

  /**
   * Shared default instance: a 16-entry cache created with the main looper.
   */
  public static final MainThreadCache DEFAULT =
      new MainThreadCache(new LookupCache(16), Looper.getMainLooper());

  public MainThreadCache(LookupCache cache, Looper looper) {
    this.cache = cache;
  }

}
