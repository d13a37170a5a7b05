// Stands in for the one-click-login carrier SDK's build constants (shipped obfuscated as R4.P_2): the SDK
// version and platform strings its log record carries. Plain stand-in; the SDK is not available here.
package R4;

public final class P_2 {
    public static String a = "stand-in";
    public static String b = "android";
    public static String c = "";
}
