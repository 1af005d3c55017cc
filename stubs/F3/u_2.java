// Stand-in for Kotlin's MapWithDefault under another name: b() reads the value with its default.
package F3;

import java.util.Map;

public interface u_2 extends Map {
    Object b();
}
