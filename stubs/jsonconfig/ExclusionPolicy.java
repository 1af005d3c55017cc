// Stand-in for Gson's Excluder under another name: only its default, which GsonBuilder uses by itself.
package jsonconfig;

public enum ExclusionPolicy {
    DEFAULT
}
