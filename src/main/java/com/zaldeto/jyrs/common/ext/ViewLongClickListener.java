/*
 * Long-click listener that passes the view to AnyExtKt.consumeLongClick and returns its result as
 * the consumed flag.
 */
package com.zaldeto.jyrs.common.ext;

import android.view.View;

public final class ViewLongClickListener implements View.OnLongClickListener {
    public ViewLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        return AnyExtKt.consumeLongClick(view);
    }
}
