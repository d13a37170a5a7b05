/*
 * Handler callback that passes each message to AppExit.handleExitMessage and returns its handled
 * flag.
 */
package com.zaldeto.jyrs.common.utils;

import android.os.Handler;
import android.os.Message;

public final class AppExitMessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        return AppExit.handleExitMessage(message);
    }
}
