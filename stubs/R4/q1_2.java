// Stands in for the one-click-login carrier SDK's log record (shipped obfuscated as R4.q1_2): the fields that
// LoginTokenCallback.fillSdkLogParams fills. Plain stand-in of a sign-in service; nothing is sent anywhere.
package R4;

public class q1_2 {
    public String a, b, e, f, g, h, j, k, l, o, p, q, r, s, t, u, w, x, y, z;
}
