// Stands in for the one-click-login carrier SDK's request-parameter bag (shipped obfuscated as R4.X_2):
// typed look-ups with defaults over a map.
package R4;

import java.util.HashMap;
import java.util.Map;

public class X_2 {
    private final Map<String, Object> values = new HashMap<>();

    public void put(String key, Object value) { values.put(key, value); }

    /** The value of [key] as text, or [def] when absent. */
    public String j(String key, String def) {
        Object v = values.get(key);
        return v == null ? def : v.toString();
    }

    /** The value of [key] as an int, or [def] when absent. */
    public int g(String key, int def) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : v == null ? def : Integer.parseInt(v.toString());
    }

    /** The value of [key] as a long (0 when absent). */
    public long h(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : v == null ? 0L : Long.parseLong(v.toString());
    }
}
