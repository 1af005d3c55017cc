// Stand-in for an AndroidX lifecycle owner type (plain).
package androidx.lifecycle;

public interface X {
}
