// Stand-in for Tencent SuperPlayer kit (com.tencent.liteav.demo.superplayer.helper) PictureInPictureHelper:
// asks the system whether this app may use picture-in-picture.
package com.tencent.liteav.demo.superplayer.helper;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

public class PictureInPictureHelper {
    public static boolean hasPipPermission(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || !activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            return false;
        }
        AppOpsManager ops = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        return ops != null && ops.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(), activity.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
