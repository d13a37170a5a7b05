/*
 * Kotlin function that casts its argument to HintDialogConfig, stores it through
 * WebViewCallbacksImpl.setSaveSuccessConfig and returns Unit.
 */
package com.zaldeto.jyrs.common.js;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.zaldeto.jyrs.common.widget.HintDialogConfig;

public final class HintDialogConfigHandler implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object config) {
        WebViewCallbacksImpl.setSaveSuccessConfig((HintDialogConfig)config);
        return Unit.INSTANCE;
    }
}
