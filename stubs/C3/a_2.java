// Stands in for the one-click-login carrier SDK's logger (shipped obfuscated as C3.a_2), over android.util.Log.
package C3;

public final class a_2 {
    public static void d(String tag, String message) { android.util.Log.d(tag, message); }
}
