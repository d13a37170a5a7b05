// Stands in for OnReturnValue of DSBridge (com.github.wendux:DSBridge-Android, not served): takes the value a
// JavaScript handler returns to DWebView.callHandler.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T value);
}
