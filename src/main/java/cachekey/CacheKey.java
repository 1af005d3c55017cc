/*
 * Key object combining a flow, a cache config and a tag for use in hash-based collections.
 * Equality compares all three with null-tolerant equals, and the hash is computed once from the
 * same three.
 */
package cachekey;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

import playservices.CacheConfig;
import playservices.MeasurementFlow;

public final class CacheKey {

    public final MeasurementFlow sourceKey;
    public final CacheConfig cacheConfig;
    public final String tag;
    public final int hash;

    public CacheKey(MeasurementFlow sourceKey, CacheConfig cacheConfig, String tag) {
        this.sourceKey = sourceKey;
        this.cacheConfig = cacheConfig;
        this.tag = tag;
        // Computed once because the fields are final. It stays consistent with equals only while
        // the three objects' own hashCode results do not change.
        this.hash = Arrays.hashCode(new Object[]{sourceKey, cacheConfig, tag});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // The class is final, so this check cannot give an asymmetric result with a subclass.
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return Objects.equal(this.sourceKey, cacheKey.sourceKey) && Objects.equal(this.cacheConfig, cacheKey.cacheConfig) && Objects.equal(this.tag, cacheKey.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
