// Stand-in for Kotlin's internal MapWithDefault: getOrImplicitDefault() reads the value with its default.
package collections;

import java.util.Map;

public interface MapWithDefault extends Map {
    Object getOrImplicitDefault();
}
