package com.zaldeto.jyrs.common.js;

import app.function.OneArgCallback;

import com.zaldeto.jyrs.common.widget.HintDialogConfig;

/**
 * Casts the argument to HintDialogConfig and returns setSaveSuccessConfig's result to the caller.
 */
public final class HintDialogConfigHandler implements OneArgCallback {
    @Override
    public final Object invoke(Object config) {
        return WebViewCallbacksImpl$saveImage$1.setSaveSuccessConfig((HintDialogConfig)config);
    }
}
