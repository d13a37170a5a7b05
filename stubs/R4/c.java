// Stands in for the one-click-login carrier SDK's stored values (shipped obfuscated as R4.c): the stand-in keeps
// them in memory; none are stored when the SDK is not available.
package R4;

import java.util.HashMap;
import java.util.Map;

public final class c {
    private static final Map<String, String> stored = new HashMap<>();

    public static String s(String key) {
        String v = stored.get(key);
        return v == null ? "" : v;
    }
}
