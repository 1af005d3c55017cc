// Stand-in for AndroidX Navigation's NavigatorProvider (navigation-common, an AAR): the navigators by the name their
// destinations carry; each is attached to the controller's state.
package androidx.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NavigatorProvider {
    private final Map<String, Navigator> navigators = new LinkedHashMap<>();
    private final NavigatorState state;

    public NavigatorProvider(NavigatorState state) {
        this.state = state;
    }

    public void addNavigator(Navigator navigator) {
        navigators.put(navigator.name, navigator);
        navigator.onAttach(state);
    }

    public Navigator getNavigator(String name) {
        Navigator navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }
}
