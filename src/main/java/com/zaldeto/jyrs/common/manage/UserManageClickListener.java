/*
 * Click listener that passes the clicked view to UserManage.onNoPromptClick and does nothing else.
 */
package com.zaldeto.jyrs.common.manage;

import android.view.View;

public final class UserManageClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        UserManage.onNoPromptClick(view);
    }
}
