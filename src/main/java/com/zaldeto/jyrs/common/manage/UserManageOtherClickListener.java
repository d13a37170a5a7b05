/*
 * Click listener that passes the clicked view to UserManage.onExitClick and does nothing else.
 */
package com.zaldeto.jyrs.common.manage;

import android.view.View;

public final class UserManageOtherClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        UserManage.onExitClick(view);
    }
}
