/*
 * HoverLinearLayoutManager subclass that adds no behavior of its own. Its three constructors only
 * pass their arguments to the matching superclass constructors, so layout and hover handling come
 * entirely from the parent class.
 */
package com.zaldeto.jyrs.common.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.drake.brv.layoutmanager.HoverLinearLayoutManager;

public class HomeLinearLayoutManager extends HoverLinearLayoutManager {

    public HomeLinearLayoutManager(Context context) {
        super(context);
    }

    public HomeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public HomeLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
