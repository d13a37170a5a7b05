// Stand-in for ARouter (com.alibaba.android.arouter.launcher) ARouter: the served arouter-api needs routes generated
// from @Route annotations, which the app has none of. This router starts, for a path, the Activity of the app's
// manifest whose simple class name is the path's last segment ("/auth/IdentityActivity" -> IdentityActivity),
// with the postcard's extras; any other path starts nothing and is logged.
package com.alibaba.android.arouter.launcher;

import com.alibaba.android.arouter.facade.Postcard;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }
}
