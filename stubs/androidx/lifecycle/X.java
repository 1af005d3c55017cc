// Stand-in for an AndroidX lifecycle owner type, with no members.
package androidx.lifecycle;

public interface X {
}
