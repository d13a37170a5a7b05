// Stands in for DWebView of DSBridge (com.github.wendux:DSBridge-Android, X5 flavour, not served): a WebView
// with the DSBridge calls both ways. Page scripts call native methods of the objects added with
// addJavascriptObject (those annotated @JavascriptInterface, taking one argument) through the "_dsbridge"
// interface; callHandler calls a page handler through window._handleMessageFromNative, and the page's
// answer comes back through the "_dsb.returnValue" call.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes calls both ways between page scripts and native objects: the Bridge registered in init
 * sends each "namespace.method" call to the object added under that namespace, and callHandler
 * posts a message script to the main thread, keeping the callback under its call id until the page
 * answers through "_dsb.returnValue".
 */
public class DWebView extends com.tencent.smtt.sdk.WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue<?>> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** What page scripts reach as window._dsbridge. */
    public final class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            return callNative(methodName, argStr);
        }
    }

    /** Adds object's @JavascriptInterface methods under namespace ("" or null: no prefix). */
    public void addJavascriptObject(Object object, String namespace) {
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = ++callID;
        if (handler != null) handlerMap.put(id, handler);
        JSONArray data = new JSONArray();
        if (args != null) for (Object arg : args) data.put(arg == null ? JSONObject.NULL : arg);
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("callbackId", id);
            message.put("data", data.toString());
        } catch (Exception e) {
            Log.e("DWebView", "callHandler", e);
            return;
        }
        String script = "window._handleMessageFromNative&&window._handleMessageFromNative(" + message + ")";
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    private String callNative(String methodName, String argStr) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", -1);
            Object arg = argStr == null ? null : new JSONObject(argStr).opt("data");
            if ("_dsb.returnValue".equals(methodName)) {
                onReturnValue(arg instanceof JSONObject ? (JSONObject) arg : null);
                result.put("code", 0);
                return result.toString();
            }
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String name = methodName.substring(dot + 1);
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) return result.toString();
            // Only a public method taking one Object is found in this stub, so a method that also
            // takes a CompletionHandler, which DSBridge calls asynchronously, answers code -1
            // here.
            Method method = target.getClass().getMethod(name, Object.class);
            if (!method.isAnnotationPresent(JavascriptInterface.class)) return result.toString();
            Object ret = method.invoke(target, arg == JSONObject.NULL ? null : arg);
            result.put("code", 0);
            result.put("data", ret == null ? JSONObject.NULL : ret);
        } catch (Exception e) {
            Log.e("DWebView", "call " + methodName, e);
        }
        return result.toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void onReturnValue(JSONObject value) {
        if (value == null) return;
        int id = value.optInt("id");
        boolean complete = value.optBoolean("complete", true);
        OnReturnValue handler = complete ? handlerMap.remove(id) : handlerMap.get(id);
        Object data = value.opt("data");
        if (handler != null) {
            Object delivered = data == JSONObject.NULL ? null : data;
            mainHandler.post(() -> handler.onValue(delivered));
        }
    }
}
