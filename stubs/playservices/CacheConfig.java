// Stand-in for a Play services cache option object: compared by identity.
package playservices;

public final class CacheConfig {
}
