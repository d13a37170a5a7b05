// Part of the AndroidPicker stand-in (com.github.gzu-liyujiang.AndroidPicker:WheelView, not served): the wheels
// are NumberPickers; this fills one with labels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

final class Wheels {
    private Wheels() {
    }

    static NumberPicker newWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows labels on wheel and selects index (clamped); an empty list shows one blank row. */
    static void fill(NumberPicker wheel, List<String> labels, int index) {
        String[] values = labels.isEmpty() ? new String[]{""} : labels.toArray(new String[0]);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(index, values.length - 1)));
    }

    static void setIndicatorEnabled(NumberPicker wheel, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 29 && !enabled) wheel.setSelectionDividerHeight(0);
    }
}
