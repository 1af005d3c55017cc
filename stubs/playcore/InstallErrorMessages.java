// Stand-in for Play Core's install error texts: message and code name by error code.
package playcore;

import java.util.HashMap;

public final class InstallErrorMessages {
    public static final HashMap<Integer, String> messages = new HashMap<>();
    public static final HashMap<Integer, String> codeNames = new HashMap<>();

    static {
        messages.put(-9, "The app store is not installed on this device.");
        codeNames.put(-9, "ERROR_PLAY_STORE_NOT_FOUND");
    }

    private InstallErrorMessages() {}
}
