// Stand-in for ARouter (com.alibaba.android.arouter.facade) Postcard: a route path with its extras; navigation()
// starts the Activity the path names (see launcher.ARouter).
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** Starts the routed Activity from the application context; returns null, as for every Activity route. */
    public Object navigation() {
        Context context = currentApplication();
        String target = context == null ? null : resolve(context);
        if (target == null) {
            Log.w("ARouter", "no route for " + path);
            return null;
        }
        context.startActivity(new Intent().setClassName(context, target).putExtras(extras)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return null;
    }

    private String resolve(Context context) {
        if (path == null || path.isEmpty()) return null;
        String name = path.substring(path.lastIndexOf('/') + 1);
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities == null) return null;
            for (ActivityInfo info : activities) {
                if (info.name.substring(info.name.lastIndexOf('.') + 1).equalsIgnoreCase(name)) return info.name;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ARouter", e);
        }
        return null;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
